package jp.co.weltalin.android.finance.domain.entity.banner

/**
 * List of banners. The empty companion lets extensions be declared on Banners.Companion.
 */
data class Banners(val values: List<Banner>) {
    companion object
}
