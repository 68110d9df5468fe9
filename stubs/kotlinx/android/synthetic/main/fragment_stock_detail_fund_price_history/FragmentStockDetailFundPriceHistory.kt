// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_stock_detail_fund_price_history
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_stock_detail_fund_price_history

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.recyclerViewFundPriceHistory: RecyclerView get() = findSyntheticView(R.id.recyclerViewFundPriceHistory)
val Fragment.swipeRefreshLayoutFundPriceHistory: SwipeRefreshLayout get() = findSyntheticView(R.id.swipeRefreshLayoutFundPriceHistory)
val Fragment.textViewFundPriceHistoryNotFound: TextView get() = findSyntheticView(R.id.textViewFundPriceHistoryNotFound)
