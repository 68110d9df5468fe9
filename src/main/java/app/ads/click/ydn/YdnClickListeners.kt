/*
 * Gives each tap target of the YDN ad layouts its own listener class. Every class inherits
 * AdLpClickListener's onClick unchanged, so a tap hands adData.lpUrl, or "" when it is absent, to
 * adView.openUrl. A change to how landing pages open belongs in AdLpClickListener and reaches all
 * of these classes at once.
 */
package app.ads.click.ydn

import app.ads.click.AdLpClickListener
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

// One listener per tap target of the YDN ad views; each opens the landing page.

class ImageBanner11ClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

/**
 * ImageBanner11, 165, 65 and the plain ImageBanner listener differ only in their class; the URL
 * they open is the same.
 */
class ImageBanner165ClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class ImageBanner65ClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class ImageBannerClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

/**
 * The numbered listeners of a layout (One, Two, Three) all open the landing page. None opens the
 * opt-out page, unlike YdaTextTwoClickListener.
 */
class LargeOneClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class LargeTwoClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class LargeResponsiveOneClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class LargeResponsiveTwoClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class LargeResponsiveThreeClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class LargeResponsiveWithButtonOneClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class LargeResponsiveWithButtonTwoClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class NormalImage100OneClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class NormalImage100TwoClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class NormalImage100ThreeClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class NormalViewClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

class NormalWithButtonOneClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)

/**
 * Kotlin classes are final by default, so these cannot be subclassed. To send one target
 * elsewhere, give that class its own onClick override.
 */
class NormalWithButtonTwoClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)
