// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_stock_detail_fund_operation_policy
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_stock_detail_fund_operation_policy

import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.contentLoadingProgressBarStockDetailFundOperationPolicy: ContentLoadingProgressBar get() = findSyntheticView(R.id.contentLoadingProgressBarStockDetailFundOperationPolicy)
val Fragment.swipeRefreshLayoutStockDetailFundOperationPolicy: SwipeRefreshLayout get() = findSyntheticView(R.id.swipeRefreshLayoutStockDetailFundOperationPolicy)
val Fragment.textViewStockDetailFundOperationPolicyCategory: TextView get() = findSyntheticView(R.id.textViewStockDetailFundOperationPolicyCategory)
val Fragment.textViewStockDetailOperationPolicyOverview: TextView get() = findSyntheticView(R.id.textViewStockDetailOperationPolicyOverview)
