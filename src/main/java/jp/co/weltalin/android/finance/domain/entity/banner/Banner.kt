/*
 * Banner data; getBanner only returns banners whose isPublicationPeriod is true.
 */
package jp.co.weltalin.android.finance.domain.entity.banner

data class Banner(
    val bannerPosition: BannerPosition,
    val isPublicationPeriod: Boolean,
    val imageUrl: BannerImageUrl,
    val linkedUrl: BannerLinkedUrl
)
