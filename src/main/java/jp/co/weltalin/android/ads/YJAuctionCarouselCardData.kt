/*
 * Immutable record for one carousel card: its index, title, image URL and lpUrl.
 */
package jp.co.weltalin.android.ads

data class YJAuctionCarouselCardData(
  @JvmField val index: Int,
  @JvmField val title: String,
  @JvmField val imageUrl: String,
  @JvmField val lpUrl: String
)
