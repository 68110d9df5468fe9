// Stand-in for the Kotlin Android Extensions' synthetic views of layout news_list_item on a View
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.news_list_item.view

import android.view.View
import android.widget.TextView
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val View.textViewYfinStockDetailNewsListItemCpName: TextView get() = findSyntheticView(R.id.textViewYfinStockDetailNewsListItemCpName)
val View.textViewYfinStockDetailNewsListItemDate: TextView get() = findSyntheticView(R.id.textViewYfinStockDetailNewsListItemDate)
val View.textViewYfinStockDetailNewsListItemTitle: TextView get() = findSyntheticView(R.id.textViewYfinStockDetailNewsListItemTitle)
val View.textViewYfinStockDetailNewsListItemVip: TextView get() = findSyntheticView(R.id.textViewYfinStockDetailNewsListItemVip)
