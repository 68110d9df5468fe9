/*
 * Passes a tapped stock price item to the presenter and logs the tap twice, once by stock code and
 * once by list position.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment

class PortfolioAddClickListener2(
    private val fragment: YFinTopFragment,
    private val item: YFinTopContract.StockPriceItemViewData,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.presenter.onStockPriceItemSelected(item)

        fragment.logClickTap(String.format("-portfolioAdd%sButton-android", item.code))
        // position starts at 0, so the first item logs "1".
        fragment.logClick("rctstock", "addstock", (position+1).toString())
    }

}
