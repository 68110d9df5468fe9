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

/**
 * The banner in the given position while it is published, else Failure.
 */
fun Banners.getBanner(position: BannerPosition): BannerEither =
    values.firstOrNull { it.bannerPosition == position && it.isPublicationPeriod }?.let { BannerEither.Success(it) } ?: BannerEither.Failure
