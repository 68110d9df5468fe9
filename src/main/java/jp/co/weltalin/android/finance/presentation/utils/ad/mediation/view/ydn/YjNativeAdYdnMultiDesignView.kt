/*
 * Shows one native ad inside a vertical LinearLayout and chooses how to draw it from the ad data.
 * renderAd first empties the layout through clearAds. It then hands the data to the SDK's
 * YJNativeAdView builder, builds a carousel for the YdaCarousel002 design, or picks one of the
 * app's AbstractYjNativeAdYdnView subclasses by design code type, rounded image aspect ratio and
 * MiffyRespoDesign bucket. Each successful path adds a single child, makes both it and the layout
 * visible, and records the data in adData. A path that yields no view leaves the layout GONE.
 */
package jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import jp.co.weltalin.android.ads.YJAuctionCarouselData
import jp.co.weltalin.android.ads.YJAuctionCarouselTextUnit
import jp.co.weltalin.android.ads.YJNativeAdView
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.ads.nativead.NativeAdTemplate
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.DesignCodeType
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.randf.YjNativeAdRandfImageBanner320x180View
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.yda.YjNativeAdYdaCarouselView
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.yda.YjNativeAdYdaText
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyRespoDesign
import jp.co.weltalin.cybevio.YJLoginManager

import kotlin.math.roundToInt

/**
 * YDN広告ViewとYDA広告Viewをまとめるクラス
 */
open class YjNativeAdYdnMultiDesignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 広告データ
     */
    var adData: YJNativeAdData? = null

    /**
    * とりあえずAttributeSetは保存しておく
    */
    var attrs: AttributeSet? = null

    /**
     * とりあえずdefStyleAttrは保存しておく
     */
    var defStyleAttr: Int = 0

    /**
     * Inside init the bare names refer to the constructor parameters, so these lines copy them
     * into the same-named properties that renderAd and createNormalView later pass to each subview
     * they construct.
     */
    init {
        // AttributeSetの一時保存
        this.attrs = attrs
        // defStyleAttrの一時保存
        this.defStyleAttr = defStyleAttr
        // Each render adds at most one child, because clearAds removes the earlier ones first.
        orientation = VERTICAL
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * 広告をセットして表示する
     *
     * @param nativeAd 広告インスタンス
     */
    open fun renderAd(nativeAd: YJNativeAdData) {
        // 古い広告を破棄
        clearAds()

        // Stays null when the design code type matches no branch in the when below. In that case
        // nothing is added and the layout keeps the GONE state set by clearAds.
        var view: AbstractYjNativeAdYdnView? = null
        val designCode = nativeAd.designCode
        // SDKが対応するデザインコードか
        val isSdkDesign = NativeAdTemplate.values().any { it.value == designCode }
        // The SDK's own view is used only when the design code is one the SDK knows and adUnitId equals
        // one of the three string resources. Everything else goes to the app's own views.
        if (isSdkDesign && (nativeAd.adUnitId == context.getString(2131755076) ||
                    nativeAd.adUnitId == context.getString(2131755056) ||
                    nativeAd.adUnitId == context.getString(2131755054))
        ) {
            // Ads the SDK view can handle stop here. If the builder returns null, nothing is added
            // and the layout stays hidden.
            buildByNativeAdView(nativeAd)
        } else if (YFinTopActivity.toDesignCodeType(nativeAd) == DesignCodeType.YdaCarousel002) {
            val yjAdView = YjNativeAdYdaCarouselView(context)
            val carouselView = yjAdView.createCarouselView(nativeAd)

            // The eight-digit strings carry alpha first, because parseColor reads them as
            // #AARRGGBB.
            val backgroundColor = Color.parseColor("#FFFFFF")
            val adChoiceArea = Color.parseColor("#00000005")
            val titleText = Color.parseColor("#333333")
            val principalBackground = Color.parseColor("#10040433")
            val buttonText = Color.parseColor("#999999")

            val auctionCarouselData = YJAuctionCarouselData(
                backgroundColor,
                8,
                8,
                1,
                adChoiceArea,
                2,
                16f,
                YJAuctionCarouselTextUnit.DP,
                22f,
                titleText,
                principalBackground,
                11f,
                YJAuctionCarouselTextUnit.DP,
                buttonText,
                false,
                null
            )
            // The carousel data is applied before the view is attached. nativeAd reaches the
            // carousel only through createCarouselView, not through onChanged.
            carouselView.buildLayout(auctionCarouselData)
            addView(carouselView)

            carouselView.visibility = View.VISIBLE
            // Needed because clearAds set this layout to GONE at the start of renderAd.
            visibility = View.VISIBLE
            adData = nativeAd
        } else {

            when (YFinTopActivity.toDesignCodeType(nativeAd)) {
                DesignCodeType.RandfImage001 -> {
                    // Randf画像バナー（320x180）
                    view = YjNativeAdRandfImageBanner320x180View(context, attrs, defStyleAttr)
                }
                DesignCodeType.YdnImage001 -> {
                    // YDN画像バナー
                    val aspectRatio: Double = calculateAspectRatio(nativeAd)
                    // Exact Double matches work because calculateAspectRatio rounds to two places.
                    // For example, 600x600 gives 1.0 and 600x500 gives 1.2, while 640x100 gives
                    // 6.4 and falls to the else branch.
                    view = when (aspectRatio) {
                        // 1:1の場合
                        1.0 -> {
                            YjNativeAdYdnImageBanner11View(context, attrs, defStyleAttr)
                        }
                        // 6:5の場合
                        1.2 -> {
                            YjNativeAdYdnImageBanner65View(context, attrs, defStyleAttr)
                        }
                        else -> {
                            // imageStandardHeight is the same field that calculateAspectRatio uses as the height.
                            if (nativeAd.imageStandardHeight == 100) {
                                // 画像の高さが100の場合
                                YjNativeAdYdnImageBanner165View(context, attrs, defStyleAttr)
                            } else {
                                // それ以外の場合
                                YjNativeAdYdnImageBannerView(context, attrs, defStyleAttr)
                            }
                        }
                    }
                }
                DesignCodeType.YdnInfeed002 -> {
                    // YDNレスポンシブ広告
                    view = if (calculateAspectRatio(nativeAd) == 1.91) {
                        if (MiffyRespoDesign.loadBucketType(context) == MiffyRespoDesign.BucketType.Current) {
                            // 既存レスポンシブ
                            YjNativeAdYdnLargeResponsiveView(context, attrs, defStyleAttr)
                        } else {
                            // ボタンパターン
                            YjNativeAdYdnLargeResponsiveWithButtonView(context, attrs, defStyleAttr)
                        }
                    } else {
                        YjNativeAdYdnLargeView(context, attrs, defStyleAttr)
                    }
                }
                // createNormalView gives the Current bucket the button variant, the reverse of the
                // responsive choice above.
                DesignCodeType.YdnInfeed001 -> {
                    // YDN通常広告
                    view = createNormalView()
                }
                DesignCodeType.YdaText -> {
                    // YDAテキスト広告
                    view = YjNativeAdYdaText(context, attrs, defStyleAttr)
                }
                else -> {
                    // 対象外のデザインは表示しない
                }
            }

            // コンテンツをセットしてViewを展開
            if (view != null) {
                // The view receives the data before it is attached and shown, so in this branch
                // adData changes only when a view was actually created.
                view.onChanged(nativeAd)
                addView(view)
                view.visibility = View.VISIBLE
                visibility = View.VISIBLE
                adData = nativeAd
            }
        }
    }

    /**
     * 広告SDKのYJNativeAdViewで広告を表示する
     */
    private fun buildByNativeAdView(nativeAd: YJNativeAdData) {
        val builder = YJNativeAdView.Builder(context, nativeAd, YJLoginManager.isLoggedIn(context), false) { urlStr: String ->
            // 広告のリンク先を開く
            if (urlStr.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlStr))
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Every exception from startActivity is caught. Only ActivityNotFoundException
                // shows a short toast; any other failure is dropped silently.
                runCatching { context.startActivity(intent) }.onFailure {
                    if (it is ActivityNotFoundException) {
                        Toast.makeText(context, 2131755607, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        val adView = builder.build()
        if (adView != null) {
            addView(adView)
            adView.visibility = View.VISIBLE
            visibility = View.VISIBLE
            adData = nativeAd
        }
    }

    /**
     * タッチイベントを消費する
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true claims every touch that reaches this layout, so a touch not taken by a
        // child goes no further up the view hierarchy.
        return true
    }

    /**
     * View表示した広告コンテンツを全削除
     */
    fun clearAds(): YJNativeAdData? {
        // 全コンテンツ削除
        visibility = View.GONE
        // Called at the start of renderAd so each ad replaces the previous one. adData is returned
        // as it stands and not reset, so the caller gets the last ad that was shown.
        removeAllViews()
        return adData
    }

    /**
     * 広告アスペクト比を計算して返す（小数第2位まで）
     */
    fun calculateAspectRatio(data: YJNativeAdData): Double {
        val width = data.imageStandardWidth
        val height = data.imageStandardHeight
        // Rounds to two decimals so callers can compare with exact Double literals. For example,
        // 1200x628 gives 1.9108, then 191.08, then 191, then 1.91. A height of 0 gives NaN when
        // the width is also 0, and that case returns 0.0, which matches no listed ratio.
        val ratio = width.toDouble() / height
        if (ratio.isNaN()) return 0.0
        // When only the height is 0 the ratio is Infinity. roundToInt clamps it to Int.MAX_VALUE,
        // which gives 21474836.47, and that value also matches no branch in renderAd.
        return (ratio * 100).roundToInt() / 100.0
    }

    /**
     * Viewを返す
     *
     * ・YDN normal
     */
    fun createNormalView(): AbstractYjNativeAdYdnView = if (MiffyRespoDesign.loadBucketType(context) == MiffyRespoDesign.BucketType.Current) {
        // ボタン付き normal
        YjNativeAdYdnNormalWithButtonView(context, attrs, defStyleAttr)
    } else {
        // 画像100 normal
        YjNativeAdYdnNormalImage100View(context, attrs, defStyleAttr)
    }
}
