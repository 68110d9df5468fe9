// Stand-in for the Kotlin Android Extensions' synthetic views of layout holder_stock_holder_item on a View
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.holder_stock_holder_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val View.imageViewStockHolderContentImage: ImageView get() = findSyntheticView(R.id.imageViewStockHolderContentImage)
val View.recyclerViewStockDetailHolderContentTableView: RecyclerView get() = findSyntheticView(R.id.recyclerViewStockDetailHolderContentTableView)
val View.textViewStockHolderContentDetail: TextView get() = findSyntheticView(R.id.textViewStockHolderContentDetail)
val View.textViewStockHolderContentRemarks: TextView get() = findSyntheticView(R.id.textViewStockHolderContentRemarks)
val View.textViewStockHolderContentTitle: TextView get() = findSyntheticView(R.id.textViewStockHolderContentTitle)
