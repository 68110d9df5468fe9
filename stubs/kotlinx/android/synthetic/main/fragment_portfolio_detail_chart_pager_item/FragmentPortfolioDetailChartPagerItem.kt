// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_portfolio_detail_chart_pager_item
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_portfolio_detail_chart_pager_item

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.recyclerViewChartTerm: RecyclerView get() = findSyntheticView(R.id.recyclerViewChartTerm)
val Fragment.recyclerViewPortfolioChart: RecyclerView get() = findSyntheticView(R.id.recyclerViewPortfolioChart)
val Fragment.relativeLayoutPortfolioChartContainer: RelativeLayout get() = findSyntheticView(R.id.relativeLayoutPortfolioChartContainer)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = findSyntheticView(R.id.swipeRefreshLayout)
