/*
 * Banner slots; getBanner returns the first published banner whose slot matches the one it is
 * given.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

enum class BannerPosition {
    FIRST,
    SECOND,
    THIRD,
    UNKNOWN
}
