/*
 * Holds three nullable strings: a title, an image URL and lpUrl.
 */
package jp.co.weltalin.android.ads.carousel

internal data class CarouselItemData(
    val title: String?,
    val imageUrl: String?,
    val lpUrl: String?
)
