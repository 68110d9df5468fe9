/*
 * A FrameLayout that, while touchEnabled is true, watches each gesture and stops its ancestors
 * from taking over a drag that is mostly horizontal and longer than the system touch slop.
 * ACTION_DOWN stores the start point and ACTION_MOVE measures from it, so the two events must
 * arrive in that order within one gesture. The density property reads the display metrics again on
 * every access.
 */
package jp.co.weltalin.android.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import java.util.ArrayDeque
import java.util.Queue
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/** バナー広告コンテナクラス.
 *
 * クリエイティブとイベントを制御する.
 */
class BannerAdContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    adUnitId: String
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Filled from the constructor argument in init.
     */
    private var adUnitId: String = ""
    private val viewQueue: Queue<View> = ArrayDeque()
    private var touchEnabled: Boolean = false
    private var touchSlop: Int = 0
    /**
     * Start point of the current gesture; each ACTION_MOVE measures its distance and angle from
     * here.
     */
    private var downX: Float = 0F
    private var downY: Float = 0F
    var adTag: String? = null
    lateinit var webView: AdSdkWebView

    init {
        this.adUnitId = adUnitId
        // onDrawが呼ばれるようにFALSE
        setWillNotDraw(false)
        // タッチ検知のための距離
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    interface Listener

    interface AdEventListener {
        fun onLoaded()
        fun onError(message: String)
    }

    /** 密度の取得.
     */
    val density: Float
        get() {
            // Recomputed from the default display on every read; nothing is cached.
            val displayMetrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.density
        }

    /** タッチイベント取得.
     *
     * 親ViewがTouchイベントをインターセプトするのを防ぐ。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (touchEnabled) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentX = ev.x
                    val currentY = ev.y

                    // x軸方向とy軸方向の移動距離を出す。
                    val distanceX = currentX - downX
                    val distanceY = currentY - downY
                    val len = sqrt((distanceX * distanceX + distanceY * distanceY).toDouble())
                    // atan2 returns -180..180 degrees and abs folds that to 0..180, where 90 means
                    // straight vertical. For dx=10, dy=10 the angle is 45, which counts as
                    // vertical.
                    val angle = abs(Math.toDegrees(atan2((currentY - downY).toDouble(), (currentX - downX).toDouble())))

                    // Example with touchSlop 16, dx=20, dy=5: len≈20.6 ≥ 16 and angle≈14 lies
                    // outside 45..135, so ancestors are told not to intercept. A vertical drag
                    // keeps the parent's scrolling.
                    if (len >= touchSlop && (45 <= angle && angle <= 135).not()) {
                        // TouchSlop以上に移動距離があり、縦方向にスクロールしてない時は親Viewのインターセプトを禁止
                        requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // Always defers to FrameLayout, so this view never claims the gesture itself; the disallow
        // request is the only effect.
        return super.onInterceptTouchEvent(ev)
    }

    companion object
}
