/*
 * Result of a banner lookup: Success carries the Banner, and Failure means no match was found.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

sealed class BannerEither {
    data class Success(val banner: Banner) : BannerEither()
    object Failure : BannerEither()
}
