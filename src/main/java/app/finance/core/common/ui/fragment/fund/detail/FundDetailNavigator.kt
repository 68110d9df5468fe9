package app.finance.core.common.ui.fragment.fund.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.listeners.StockDetailFragment
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType

/**
 * Makes the stock detail screen of a fund, as the fund lists open it.
 */
object FundDetailNavigator {
    fun newInstance(code: String, name: String, type: StockDetailType): Fragment =
        StockDetailFragment.newInstance(Bundle().apply {
            putString("code", code)
            putString("name", name)
            putString("type", type.name)
        })

    fun createFragment(code: String, name: String, type: StockDetailType): Fragment = newInstance(code, name, type)
}
