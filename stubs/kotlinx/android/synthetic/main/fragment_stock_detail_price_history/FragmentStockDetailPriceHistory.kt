// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_stock_detail_price_history
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_stock_detail_price_history

import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.contentLoadingProgressBarStockDetailPriceHistory: ContentLoadingProgressBar get() = findSyntheticView(R.id.contentLoadingProgressBarStockDetailPriceHistory)
val Fragment.listViewStockDetailPriceHistory: ListView get() = findSyntheticView(R.id.listViewStockDetailPriceHistory)
val Fragment.swipeRefreshLayoutStockDetailPriceHistory: SwipeRefreshLayout get() = findSyntheticView(R.id.swipeRefreshLayoutStockDetailPriceHistory)
val Fragment.textViewStockDetailPriceHistoryEmpty: TextView get() = findSyntheticView(R.id.textViewStockDetailPriceHistoryEmpty)
