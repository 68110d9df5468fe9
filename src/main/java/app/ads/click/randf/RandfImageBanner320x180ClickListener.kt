package app.ads.click.randf

import app.ads.click.AdLpClickListener
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.AbstractYjNativeAdYdnView

// The banner image's tap opens the landing page.
class RandfImageBanner320x180ClickListener(adData: YJNativeAdData, adView: AbstractYjNativeAdYdnView) : AdLpClickListener(adData, adView)
