/*
 * Immutable color set for an auction carousel; titleList is an optional list of integer pairs and
 * may be null.
 */
package jp.co.weltalin.android.ads

import androidx.core.util.Pair

data class YJAuctionCarouselColorPalette(
  @JvmField val adViewBackground: Int,
  @JvmField val imageBorder: Int,
  @JvmField val title: Int,
  @JvmField val highlight: Int,
  @JvmField val principal: Int,
  @JvmField val isDarkIIcon: Boolean,
  @JvmField val titleList: List<Pair<Int, Int>>?
)
