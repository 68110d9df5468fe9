package jp.co.weltalin.android.ads.iicon

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * dp と pixel を変換するためのユーティリティクラスです。
 */
internal object DensityUtils {

    /**
     * dp を pixel に変換します。
     *
     * @param context 画面情報の取得に使う Context。
     * @param dp 変換する値。
     * @return 変換失敗時は -1 を返す。
     */
    fun dpToPx(context: Context, dp: Int): Int {
        // Zero or negative dp yields -1, not 0, and callers pass the result straight into padding
        // and sizes.
        if (dp <= Preconditions.ZERO) {
            return -1
        }
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        val density = metrics.density
        // Truncates, so 13 dp at density 2.625 gives 34 px.
        return if (density > Defaults.ZERO) (dp * density).toInt() else -1
    }
}
