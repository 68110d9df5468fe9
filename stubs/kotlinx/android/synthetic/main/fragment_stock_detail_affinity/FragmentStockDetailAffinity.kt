// Stand-in for the Kotlin Android Extensions' synthetic views of layout fragment_stock_detail_affinity
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.fragment_stock_detail_affinity

import android.view.View
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val Fragment.contentLoadingProgressBarStockDetailAffinity: ContentLoadingProgressBar get() = findSyntheticView(R.id.contentLoadingProgressBarStockDetailAffinity)
val Fragment.recyclerViewStockDetailAffinity: RecyclerView get() = findSyntheticView(R.id.recyclerViewStockDetailAffinity)
val Fragment.rootViewStockDetailAffinity: View get() = findSyntheticView(R.id.rootViewStockDetailAffinity)
val Fragment.swipeRefreshLayoutStockDetailAffinity: SwipeRefreshLayout get() = findSyntheticView(R.id.swipeRefreshLayoutStockDetailAffinity)
val Fragment.textViewStockDetailAffinityEmpty: TextView get() = findSyntheticView(R.id.textViewStockDetailAffinityEmpty)
