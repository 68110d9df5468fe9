/*
 * Runs when a chart term button is tapped. It first sends a page view through the fragment, then
 * maps the button's tag, such as "3m", to a click-log item and sends it as a TAP. Tags with no
 * mapping, including the fx ones, log nothing.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.view.View

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog

class ChartTermClickAction(
    private val fragment: YFinStockDetailChartFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        fragment.sendPageView()

        // The cast requires every view passed in to carry a String tag.
        when (view.tag as String) {
            "1d" -> "-day1Button-android"
            "1w" -> "-week1Button-android"
            "1m" -> "-month1Button-android"
            "3m" -> "-month3Button-android"
            "6m" -> "-month6Button-android"
            "1y" -> "-year1Button-android"
            "2y" -> "-year2Button-android"
            "5y" -> "-year5Button-android"
            "10y" -> "-year10Button-android"
            "all" -> "-allButton-android"
            else -> null
        }?.also { view ->
            fragment.sendClickLog(view, ClickLog.Action.TAP)
        }
    }
}
