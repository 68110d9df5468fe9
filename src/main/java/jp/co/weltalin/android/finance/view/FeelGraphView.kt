/*
 * Renders the sentiment summary: it sizes the nested bar view, then picks one of four trend states
 * that decide which labels show, their backgrounds and their text styles, and writes the buy and
 * sell percentages. Buy is very-buy plus buy, and sell is very-sell plus sell, each converted by
 * CollectionUtils.floatToInt before they are compared. A neither ratio of exactly 100 overrides
 * the comparison. Each call resets the trend texts and hides the neither label first, so a
 * repeated update does not keep state from an earlier one.
 */
package jp.co.weltalin.android.finance.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode
import app.presenter.CollectionUtils
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.bbs.FeelRatios
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

class FeelGraphView(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * Failure counts as zero, so missing ratios drop out of the sums below.
     */
    private fun BigDecimalEither.valueOrZero() = when (this) {
        is BigDecimalEither.Success -> this.value
        is BigDecimalEither.Failure -> 0.toBigDecimal()
    }

    /**
     * The bar group is called without a null check, so this layout must contain it; the five
     * TextViews are reached through safe calls.
     */
    fun updateView(feelRatios: FeelRatios) {
        val parentRelativeLayout = findViewById<FeelBarView>(R.id.linearLayoutFeelBarViewGroup)
        val mapParentRelativeLayout = HashMap<String, TextView>()

        parentRelativeLayout.updateBars(feelRatios)

        mapParentRelativeLayout.apply {
            put("BUY_RATIO", findViewById(R.id.textViewFeelBuyRatio))
            put("SELL_RATIO", findViewById(R.id.textViewFeelSellRatio))
            put("TREND_BUY", findViewById(R.id.textViewFeelsTrendBuy))
            put("TREND_SELL", findViewById(R.id.textViewFeelsTrendSell))
            put("TREND_NEITHER", findViewById(R.id.textViewFeelsRatioNeither))
        }

        val buyRatioSum = feelRatios.veryBuyRatio.valueOrZero() + feelRatios.buyRatio.valueOrZero()
        val sellRatioSum = feelRatios.verySellRatio.valueOrZero() + feelRatios.sellRatio.valueOrZero()
        // Truncating to scale 0 lets values like 100.0 or 100.7 equal BigDecimal(100). BigDecimal
        // equality also compares scale, so an unscaled 100.0 would not match.
        val neither = feelRatios.neither.valueOrZero().setScale(0, RoundingMode.DOWN)
        // Uses the same floatToInt conversion as the labels at the end of this method, so the
        // chosen state agrees with the integer percentages shown.
        val diff = CollectionUtils.floatToInt(buyRatioSum.toFloat()) -
            CollectionUtils.floatToInt(sellRatioSum.toFloat())

        // Order matters: the neither check wins even when the sums differ. Otherwise, for example,
        // buy 10+20=30 against sell 25+15=40 gives a diff of -10, which is SELL.
        val feelsUIStatus = when {
            neither == BigDecimal(100) -> FEELS_UI_STATUS_NEITHER
            diff < 0 -> FEELS_UI_STATUS_SELL
            diff == 0 -> FEELS_UI_STATUS_EQUAL
            else -> FEELS_UI_STATUS_BUY
        }

        // Hidden up front; only the NEITHER and EQUAL branches turn it back on.
        mapParentRelativeLayout["TREND_NEITHER"]?.visibility = View.GONE
        // テキストのリセット
        mapParentRelativeLayout["TREND_SELL"]?.text = ""
        mapParentRelativeLayout["TREND_BUY"]?.text = ""
        when (feelsUIStatus) {
            FEELS_UI_STATUS_NEITHER -> {
                // INVISIBLE rather than GONE keeps the ratio and trend labels' space in the layout
                // while only the neither label shows.
                setRatioVisibility(View.INVISIBLE, mapParentRelativeLayout)
                mapParentRelativeLayout["TREND_NEITHER"]?.visibility = View.VISIBLE
                mapParentRelativeLayout["TREND_NEITHER"]?.setText(R.string.bbs_trend_neither)
            }
            FEELS_UI_STATUS_SELL -> {
                setRatioVisibility(View.VISIBLE, mapParentRelativeLayout)
                mapParentRelativeLayout["BUY_RATIO"]?.setBackgroundResource(R.drawable.bbs_feel_rounded_box_equal)
                mapParentRelativeLayout["SELL_RATIO"]?.setBackgroundResource(R.drawable.bbs_feel_rounded_box_blue)
                mapParentRelativeLayout["TREND_SELL"]?.setText(R.string.bbs_trend_sell)
                mapParentRelativeLayout["TREND_BUY"]?.setText(R.string.bbs_trend_buy)
            }
            FEELS_UI_STATUS_EQUAL -> {
                setRatioVisibility(View.VISIBLE, mapParentRelativeLayout)
                // EQUAL shows all five labels: the neither label carries the equal text, and both
                // ratio boxes get the equal background.
                mapParentRelativeLayout["TREND_NEITHER"]?.visibility = View.VISIBLE
                mapParentRelativeLayout["BUY_RATIO"]?.setBackgroundResource(R.drawable.bbs_feel_rounded_box_equal)
                mapParentRelativeLayout["SELL_RATIO"]?.setBackgroundResource(R.drawable.bbs_feel_rounded_box_equal)
                mapParentRelativeLayout["TREND_SELL"]?.setText(R.string.bbs_trend_sell)
                mapParentRelativeLayout["TREND_BUY"]?.setText(R.string.bbs_trend_buy)
                mapParentRelativeLayout["TREND_NEITHER"]?.setText(R.string.bbs_trend_equal)
            }
            else -> {
                setRatioVisibility(View.VISIBLE, mapParentRelativeLayout)
                mapParentRelativeLayout["BUY_RATIO"]?.setBackgroundResource(R.drawable.bbs_feel_rounded_box_red)
                mapParentRelativeLayout["SELL_RATIO"]?.setBackgroundResource(R.drawable.bbs_feel_rounded_box_equal)
                mapParentRelativeLayout["TREND_SELL"]?.setText(R.string.bbs_trend_sell)
                mapParentRelativeLayout["TREND_BUY"]?.setText(R.string.bbs_trend_buy)
            }
        }

        // There is no NEITHER branch because the trend labels are invisible in that state, so
        // their text appearance is left as it was.
        when (feelsUIStatus) {
            FEELS_UI_STATUS_SELL -> {
                mapParentRelativeLayout["TREND_BUY"]?.setTextAppearance(
                    context,
                    R.style.YJATheme_FinanceApp_TextSmallBold
                )
                mapParentRelativeLayout["TREND_SELL"]?.setTextAppearance(
                    context,
                    R.style.YJATheme_FinanceApp_TextSmallBoldBlue
                )
            }
            FEELS_UI_STATUS_EQUAL -> {
                mapParentRelativeLayout["TREND_BUY"]?.setTextAppearance(
                    context,
                    R.style.YJATheme_FinanceApp_TextSmallBold
                )
                mapParentRelativeLayout["TREND_SELL"]?.setTextAppearance(
                    context,
                    R.style.YJATheme_FinanceApp_TextSmallBold
                )
            }
            FEELS_UI_STATUS_BUY -> {
                mapParentRelativeLayout["TREND_BUY"]?.setTextAppearance(
                    context,
                    R.style.YJATheme_FinanceApp_TextSmallBoldRed
                )
                mapParentRelativeLayout["TREND_SELL"]?.setTextAppearance(
                    context,
                    R.style.YJATheme_FinanceApp_TextSmallBold
                )
            }
        }

        // These match buyRatioSum and sellRatioSum. The percent texts are written in every state,
        // including NEITHER, where they are hidden.
        val buyRatio = feelRatios.veryBuyRatio.valueOrZero() + feelRatios.buyRatio.valueOrZero()
        val sellRatio = feelRatios.verySellRatio.valueOrZero() + feelRatios.sellRatio.valueOrZero()
        mapParentRelativeLayout["BUY_RATIO"]?.text =
            boldPercentText(CollectionUtils.floatToInt(buyRatio.toFloat()).toString())
        mapParentRelativeLayout["SELL_RATIO"]?.text =
            boldPercentText(CollectionUtils.floatToInt(sellRatio.toFloat()).toString())
    }

    /**
     * Sets one visibility on the two ratio labels and the two trend labels, leaving the neither
     * label to the caller.
     */
    private fun setRatioVisibility(visibility: Int, mapParentRelativeLayout: HashMap<String, TextView>) {
        mapParentRelativeLayout["BUY_RATIO"]?.visibility = visibility
        mapParentRelativeLayout["SELL_RATIO"]?.visibility = visibility
        mapParentRelativeLayout["TREND_SELL"]?.visibility = visibility
        mapParentRelativeLayout["TREND_BUY"]?.visibility = visibility
    }

    /**
     * Bolds only the number: "45" becomes "45%" with the digits bold and the percent sign plain.
     * EXCLUSIVE_INCLUSIVE would also bold any text inserted at the span's end.
     */
    private fun boldPercentText(text: String): SpannableStringBuilder {
        val b = SpannableStringBuilder(text + "%")
        b.setSpan(StyleSpan(Typeface.BOLD),
            0,
            text.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return b
    }

    /**
     * These states are compared only with each other inside updateView, so their values just need
     * to be distinct.
     */
    companion object {
        private const val FEELS_UI_STATUS_BUY = 1 // 買い優勢
        private const val FEELS_UI_STATUS_NEITHER = 2 // 予想譲り合い
        private const val FEELS_UI_STATUS_SELL = 3 // 売り優勢
        private const val FEELS_UI_STATUS_EQUAL = 4 // 譲り合い
    }
}
