/*
 * Sizes five horizontal bars, from very-buy to very-sell, by giving each one zero width and a
 * LinearLayout weight equal to its ratio from FeelRatios. The weights alone then divide the width.
 * A Failure ratio counts as zero, and a bar whose view lookup yields null is skipped by the safe
 * calls.
 */
package jp.co.weltalin.android.finance.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.bbs.FeelRatios
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

class FeelBarView(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * Failure maps to zero, so a missing ratio gives an empty bar instead of an error.
     */
    private fun BigDecimalEither.valueOrZero() = when (this) {
        is BigDecimalEither.Success -> this.value
        is BigDecimalEither.Failure -> 0.toBigDecimal()
    }

    fun updateBars(feelRatios: FeelRatios) {
        val mapParentLinearLayout = HashMap<String, View>().apply {
            put("BAR_VERY_BUY", findViewById(R.id.feelBarVeryBuy))
            put("BAR_BUY", findViewById(R.id.feelBarBuy))
            put("BAR_NEITHER", findViewById(R.id.feelBarNeither))
            put("BAR_SELL", findViewById(R.id.feelBarSell))
            put("BAR_VERY_SELL", findViewById(R.id.feelBarVerySell))
        }
        // Width 0 with MATCH_PARENT height makes the parent share its width purely by weight; for
        // example, ratios 30, 20, 10, 25 and 15 give this bar 30% of the width.
        mapParentLinearLayout["BAR_VERY_BUY"]?.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            feelRatios.veryBuyRatio.valueOrZero().toFloat()
        )
        mapParentLinearLayout["BAR_BUY"]?.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            feelRatios.buyRatio.valueOrZero().toFloat()
        )
        mapParentLinearLayout["BAR_NEITHER"]?.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            feelRatios.neither.valueOrZero().toFloat()
        )
        // The very-sell weight after this one is rounded up to a whole number, because multiplying
        // by 100 and dividing by 100 cancel out; for example, 14.2 becomes 15. The weights can
        // then total a little over 100, but they are relative, so the bars still fill the row in
        // proportion.
        mapParentLinearLayout["BAR_SELL"]?.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            feelRatios.sellRatio.valueOrZero().toFloat()
        )

        // 反対側のバーは値を切り上げる
        mapParentLinearLayout["BAR_VERY_SELL"]?.layoutParams = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.MATCH_PARENT,
            Math.ceil(
                feelRatios.verySellRatio.valueOrZero().toDouble().times(100.0).div(100.0)
            ).toFloat()
        )
    }

    companion object
}
