/*
 * Builds a small horizontal badge from a label, an icon image and, when the display type is
 * "popup", a close image. All of them sit in one wrap-content container, with a pressed-state
 * highlight drawn over it. The full constructor stores the feedback data, theme and listener, then
 * adds the children in a fixed order. A tap calls click, which inserts the opt-out view right
 * after the label and may clear the label's right margin. If a listener is set, click also posts
 * feedback and records an impression, and FeedbackCallback relays the post result back to that
 * listener.
 */
package jp.co.weltalin.android.ads

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.weltalin.android.ads.data.FeedbackData
import jp.co.weltalin.android.ads.data.IIconData
import jp.co.weltalin.android.ads.feedback.FeedbackListener
import jp.co.weltalin.android.ads.feedback.ListenerRegistry

/**
 * iアイコンを表示するView
 *
 */
class YJIIconView : FrameLayout {

    /**
     * Source of displayType, bindType, piid and akind for both the constructor and click; only the
     * full constructor sets it, so a view built by the other constructor passes nulls into click.
     */
    private var feedbackData: FeedbackData? = null
    /**
     * Read only in click, where a non-null value is one of the conditions for clearing the label's
     * right margin.
     */
    var optoutUrl: String? = null
    /**
     * A null value is treated as false when click builds FeedbackBindTools.
     */
    var login: Boolean? = null
    private var darkTheme: Boolean? = null
    /**
     * Receives the feedback result from FeedbackCallback; when it is null, click neither posts
     * feedback nor tracks.
     */
    var listener: YJIIconViewListener? = null // フィードバック結果を通知するリスナー

    /**
     * Holds, in order, the label, a spacer, the icon and, for popup only, a second spacer and the
     * close image; it is the only child added to this frame.
     */
    private var container: LinearLayout? = null // iアイコンViewのコンテナ
    /**
     * click uses this view's position in the container to place the opt-out view.
     */
    private var textView: TextView? = null
    private var iconView: ImageView? = null
    private var closeView: ImageView? = null

    /**
     * Only sets wrap-content layout params, so every field stays null and no children are built.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : super(context, attributeSet, defStyle, defStyleRes) {
        // レイアウトパラメータを設定
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Children must be added in this order, because click inserts the opt-out view at the label's
     * index plus one.
     */
    constructor(
        context: Context,
        feedbackData: FeedbackData?,
        iIconText: String?,
        optoutUrl: String?,
        isLogin: Boolean,
        isDarkTheme: Boolean?,
        listener: YJIIconViewListener,
        highlightColor: Int
    ) : super(context) {
        this.feedbackData = feedbackData
        this.optoutUrl = optoutUrl
        this.login = isLogin
        this.darkTheme = isDarkTheme
        this.listener = listener

        // レイアウトパラメータを設定
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A null theme falls back to light, and the value is captured once by the click listener.
        val dark = darkTheme ?: false

        // iアイコンViewのコンテナViewを作成
        container = LinearLayout(context).apply {
            // The width wraps the children and the height is a fixed dimension.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimension(R.dimen.yjadsdk_iicon_view_height).toInt()
            )
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL // 縦の配置を中央に
        }

        // 押下時のハイライト色を設定する.
        val drawable = StateListDrawable().apply {
            // If addState throws, the trace is printed and the drawable is left without a pressed
            // state, so no highlight shows.
            try {
                addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(highlightColor))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // As the frame's foreground, the highlight is drawn over every child while pressed.
        foreground = drawable
        // タップ時の処理を設定
        setOnClickListener {

            click(dark)
        }

        // アイコン表記用のTextViewを作成
        textView = TextView(context).apply {
            // When these params are added to the LinearLayout they are converted to LinearLayout
            // params, which the cast in click depends on.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getResources().getDimension(
                    R.dimen.yjadsdk_iicon_text_view_height
                ).toInt()
            )
            // Sizing in px from a dimension means no further sp scaling is applied.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimension(
                    R.dimen.yjadsdk_iicon_text_font_size
                )
            ) // フォントサイズをpxで設定
            gravity = Gravity.CENTER_VERTICAL // 縦の配置を中央に
            typeface = Typeface.SANS_SERIF // フォントをsans_serifに設定
            maxLines = 1 // 1行のみ表示
            text = iIconText // テキストを設定
            if (dark) {
                setTextColor(getResources().getColor(R.color.yjadsdk_iicon_text_color_dark)) // 文字色を設定
            } else {
                setTextColor(getResources().getColor(R.color.yjadsdk_iicon_text_color_light)) // 文字色を設定
            }

            // The property only exists from API 28; turning it off stops fallback fonts from
            // enlarging the single line.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                @Suppress("NewApi")
                isFallbackLineSpacing = false
            }
        }.also {
            textView = it // TextViewを変数に設定
        }
        // コンテナにTextViewを追加
        container?.addView(textView)

        // アイコン表記用TextViewとアイコン画像用のスペースを追加
        View(context).apply {
            // The fixed width and zero height give only a horizontal gap between the label and the
            // icon.
            layoutParams = FrameLayout.LayoutParams(
                getResources().getDimension(R.dimen.yjadsdk_iicon_text_image_space).toInt(),
                0 // 幅は指定サイズ、高さは0
            )
        }.also {
            container?.addView(it)
        }

        // アイコン画像(ImageView)を作成
        ImageView(context).apply {
            // ImageViewの画像サイズを設定
            getResources().getDimension(R.dimen.yjadsdk_iicon_image_size).toInt().also { size ->
                layoutParams = FrameLayout.LayoutParams(
                    size,
                    size
                )
            }

            if (dark) {
                IIconData()
                setImageResource(R.drawable.yjadsdk_iicon_dark)
            } else {
                IIconData()
                setImageResource(R.drawable.yjadsdk_iicon_light)
            }
        }.also {
            iconView = it // アイコン画像用ImageViewを変数に設定
        }
        container?.addView(iconView) // コンテナにアイコン画像を追加

        // 閉じるボタン
        if (this.feedbackData?.displayType == "popup") {
            // The close button is built only for the "popup" display type; the other values shown
            // here, such as "twin" or "single", get no close image.
            View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    getResources().getDimension(R.dimen.yjadsdk_iicon_image_close_space).toInt(),
                    0 // 幅は指定サイズ、高さは0
                )
            }.also {
                container?.addView(it)
            }

            // 閉じるボタン画像(ImageView)を作成
            ImageView(context).apply {
                // ImageViewの画像サイズを設定
                val size = getResources().getDimension(R.dimen.yjadsdk_iicon_close_image_size).toInt()
                layoutParams = FrameLayout.LayoutParams(
                        size,
                        size
                )

                if (dark) {
                    setImageResource(R.drawable.yjadsdk_iicon_close_dark)
                } else {
                    setImageResource(R.drawable.yjadsdk_iicon_close_light)
                }
            }.also {
                closeView = it
            }
            // The close image always ends up as the last child.
            container?.addView(closeView)
        }

        // コンテナをこのViewに追加
        addView(container)
    }

    /**
     * iアイコンタップ時の処理
     * フィードバックポスト処理を実行する
     *
     * @param isDark 暗い色のフラグ
     */
    fun click(isDark: Boolean) {
        // タップ時の処理
        val feedbackBindTools = FeedbackBindTools(
            feedbackData?.feedbackData,
            isDark,
            Device.getLargeDeviceWidth(context),
            Device.getSmallDeviceWidth(context),
            feedbackData?.displayType,
            Device.getDeviceWidth(context),
            login ?: false
        )

        // オプトアウトボタンのViewを作成
        // オプトアウトボタンからフィードバック送信処理を実行するためFeedbackBuilderのオブジェクトを引数に渡す
        val optView = feedbackBindTools.getFeedbackView(
            feedbackData?.bindType,
            feedbackBindTools.getFeedbackBuilder("YJIIconView")
        )

        // オプトアウトボタンをTextViewの後ろに追加
        if (optView != null) {
            // Example: with the label at index 0, the opt-out view goes to index 1, which pushes
            // the spacer to 2 and the icon to 3; a missing label gives -1 + 1 = 0.
            textView?.let {
                container?.addView(optView, container?.indexOfChild(it)?.plus(1) ?: 0)
            }
        }

        // ディスカバリー広告の場合はTextViewの右マージンをなくす
        if (optoutUrl != null && FeedbackManager.AD_TYPE_DISCOVERY == feedbackData?.akind
            && ("twin" == feedbackData?.displayType || "single" == feedbackData?.displayType)) {
            // The existing params are changed in place and then reassigned, so the label lays out
            // again without its right margin.
            textView?.layoutParams = (textView?.layoutParams as? LinearLayout.LayoutParams)?.apply {
                rightMargin = 0
            }
        }

        // リスナーが設定されている場合
        this.listener?.let { listener ->
            //  フィードバック送信処理を実行
            feedbackData?.hasFeedbackData()
                ?.let {
                    // The post runs only when the outer call chain and the inner feedbackData are
                    // both non-null.
                    feedbackData?.feedbackData
                        ?.let {
                            // The callback keeps this view and the piid; the piid is the key
                            // unregistered when the post completes.
                            feedbackBindTools.postFeedback(
                                feedbackData?.bindType, feedbackData?.piid,
                                feedbackData?.akind, FeedbackCallback(this, feedbackData?.piid), "YJIIconView"
                            )
                        }
                }

            // イベントトラッキングを実行
            val eventTracker = feedbackData?.getViewEventTracker()
            // The tracking key comes from this view together with its bind and display types.
            eventTracker?.trackingImpression(
                ViewConfig.getTrackingKey(this, feedbackData?.bindType, feedbackData?.displayType),
                true
            )
        }
    }

    /**
     * フィードバック送信結果を処理するリスナー
     */
    class FeedbackCallback(iconView: YJIIconView, feedbackPiid: String?) :
        FeedbackListener {
        /**
         * Holds the piid passed in and serves as the registry key removed in onComplete.
         */
        private val mFeedbackUrl: String?
        private val mIconView: YJIIconView

        /**
         * Re-enables the view, notifies the listener, then unregisters by the piid.
         */
        override fun onComplete(responseValue: String?) {
            mIconView.setEnabled(true) // iアイコンを有効化
            mIconView.listener?.onFeedbackComplete(responseValue) // リスナーのフィードバック実行完了に実行
            ListenerRegistry.unregister(mFeedbackUrl)
        }

        /**
         * Only notifies the listener; it neither re-enables the view nor unregisters.
         */
        override fun onError(errorCode: String?) {
            mIconView.listener?.onFeedbackError(errorCode)
        }

        init {
            mIconView = iconView
            mFeedbackUrl = feedbackPiid
        }
    }

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val NO_FLAGS = 0
    }
}
