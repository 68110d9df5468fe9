/*
 * Passes the tapped view's tag, together with initCode and initType, to the presenter's loadChart,
 * reloadChart and onPeriodChanged in that order. Taps are ignored while the screen state is
 * PROGRESS, and a tag that is not a String makes the cast throw.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartHorizontalFragment

class StockDetailChartClickListener(
    private val fragment: YFinStockDetailChartHorizontalFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(fragment) {
            if (screenState != YFinListScreenState.PROGRESS)
                with (presenter) {
                    loadChart(initCode, initType, v.tag as String)
                    reloadChart(initCode, initType, v.tag as String)
                    onPeriodChanged(initType, v.tag as String)
                }
        }
    }
}
