/*
 * Wraps a CarouselTheme and builds it either from six explicit color and icon values or from the
 * theme's own defaults.
 */
package jp.co.weltalin.android.ads

import jp.co.weltalin.android.ads.carousel.CarouselTheme

class YJAdColorPalette {
  /**
   * A plain Java field, so Java callers read or replace the theme directly.
   */
  @JvmField
  var colors: CarouselTheme

  constructor(
    title: Int,
    principal: Int,
    background: Int,
    highlight: Int,
    border: Int,
    isDarkIIcon: Boolean
  ) {
    colors = CarouselTheme(
      title,
      principal,
      background,
      highlight,
      border,
      isDarkIIcon
    )
  }

  constructor() {
    colors = CarouselTheme()
  }
}
