/*
 * Immutable layout and color settings for an auction carousel: margins, image border, title and
 * principal text sizes with their units, colors, and whether the icon is dark. Every value is
 * exposed as a Java field. titleColorList is the only member with a default, which is null, so
 * Kotlin callers may omit it.
 */
package jp.co.weltalin.android.ads

import androidx.core.util.Pair

data class YJAuctionCarouselData(
  @JvmField val adViewBackgroundColor: Int,
  @JvmField val verticalMargin: Int,
  @JvmField val horizontalMargin: Int,
  @JvmField val imageBorderWidth: Int,
  @JvmField val imageBorderColor: Int,
  @JvmField val imageBorderRadius: Int,
  @JvmField val titleSize: Float,
  @JvmField val titleTextUnit: YJAuctionCarouselTextUnit,
  @JvmField val titleHeight: Float,
  @JvmField val titleColor: Int,
  @JvmField val highlightColor: Int,
  @JvmField val principalSize: Float,
  @JvmField val principalTextUnit: YJAuctionCarouselTextUnit,
  @JvmField val principalColor: Int,
  @JvmField val isDarkIIcon: Boolean,
  @JvmField val titleColorList: List<Pair<Int, Int>>? = null
)
