package jp.co.weltalin.android.finance.domain.entity.banner

/**
 * List of banners. The empty companion lets extensions be declared on Banners.Companion.
 */
data class Banners(val values: List<Banner>) {
    companion object
}

/**
 * No banners: what a screen shows when it asks for none or the server has none.
 */
val Banners.Companion.Empty get() = Banners(emptyList())
