/*
 * Handles a tap on a chart period. While the fragment shows progress, the tap is ignored.
 * Otherwise it loads the chart for the tapped period, registers a retry action for it, reports the
 * period change and requests the chart ad.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.presentation.ui.fragment.ChartTermClickAction
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailChartFragment
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab

// チャート期間がタップされた時に呼び出されるリスナー
class ChartTermClickListener(
    private val fragment: YFinStockDetailChartFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Returning here means no second set of loads starts while the screen is in PROGRESS.
        if (fragment.screenState == YFinListScreenState.PROGRESS) {
            return
        }
        // The period comes from the view's tag, which must be a String; any other tag throws
        // ClassCastException.
        fragment.presenter.loadChart(fragment.stockCode, fragment.stockType, v.tag as String)

        fragment.presenter.retryWithAction(ChartTermClickAction(fragment, v), fragment.stockCode, fragment.stockType, v.tag as String)
        fragment.presenter.onPeriodChanged(fragment.stockType, v.tag as String)

        // 必要な情報を包んで広告ロジックに丸投げする
        fragment.presenter.loadAd(
            YdnAdUnitId(fragment.getString(R.string.ad_unit_id_stock_detail_chart)),
            MiffyUiStockDetailTab.loadBucketType(fragment.requireContext()).bucketId
        )
    }
}
