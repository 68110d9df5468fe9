/*
 * Handles a tap on a stock price row. It tells the presenter which item was clicked and logs the
 * tap twice: once by item code and once by list position.
 */
package app.ui.listeners

import android.view.View
import jp.co.weltalin.android.finance.presentation.contract.YFinTopContract
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment

class StockPriceItemClickListener(
    private val fragment: YFinTopFragment,
    private val item: YFinTopContract.StockPriceItemViewData,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.presenter.onStockPriceItemClicked(item)
        fragment.logClickTap(String.format("-recently%sList-android", item.code))
        // The position is zero-based and the log gets it 1-based, so row 0 logs "1".
        val pos = position + 1
        fragment.logClick("rctstock", "stock", pos.toString())
    }
}
