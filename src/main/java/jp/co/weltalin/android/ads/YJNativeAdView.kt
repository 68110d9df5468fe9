/*
 * Defines an empty ConstraintLayout for native ads and a Builder that holds the ad data, the theme
 * and login flags, and the callbacks. The listener classes call those callbacks, and build()
 * returns a new view on the builder's context.
 */
package jp.co.weltalin.android.ads

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import jp.co.weltalin.android.ads.data.YJNativeAdData

/**
 * ネイティブ広告レイアウトを定義するクラス
 */
@SuppressLint("ViewConstructor")
class YJNativeAdView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Turns off splitting of touch events across children, so a second finger does not start a
        // separate touch on another child view.
        setMotionEventSplittingEnabled(false)
    }

    /**
     * YJNativeAdViewを構築するためのクラス
     *
     * @property context: View を張り付けるContext
     * @property nativeAdData: 広告データ
     * @property onLinkClicked: 広告のリンク遷移の通知用
     */
    class Builder(
        internal val context: Context,
        @JvmField internal val nativeAdData: YJNativeAdData,
        internal val isLogin: Boolean,
        @JvmField internal val isDarkTheme: Boolean,
        @JvmField internal val onLinkClicked: (String) -> Unit
    ) {
        /**
         * The feedback callbacks default to no-ops, so listeners can call them safely before any
         * are assigned.
         */
        var feedbackPopupOnStarted: () -> Unit = {}
        var feedbackPopupOnFinished: (String?) -> Unit = {}
        var feedbackInbannerOnStarted: (YJFeedbackInbannerView) -> Unit = {}
        var feedbackInbannerOnFinished: () -> Unit = {}
        var feedbackInbannerOnCanceled: () -> Unit = {}

        /**
         * The SDK's ad templates are not here, so the view built is an empty YJNativeAdView.
         */
        fun build(): YJNativeAdView? = YJNativeAdView(context)

        companion object
    }
}
