// Stand-in for the Kotlin Android Extensions' synthetic views of layout item_news on a View
// (a compiler plugin, gone since Kotlin 1.8): one property per view the code uses, looked up by its id.
package kotlinx.android.synthetic.main.item_news.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import jp.co.weltalin.android.finance.R
import kotlinx.android.synthetic.findSyntheticView

val View.imageViewNewsItem: ImageView get() = findSyntheticView(R.id.imageViewNewsItem)
val View.textViewNewsItemCpName: TextView get() = findSyntheticView(R.id.textViewNewsItemCpName)
val View.textViewNewsItemDate: TextView get() = findSyntheticView(R.id.textViewNewsItemDate)
val View.textViewNewsItemTitle: TextView get() = findSyntheticView(R.id.textViewNewsItemTitle)
val View.textViewNewsItemVip: TextView get() = findSyntheticView(R.id.textViewNewsItemVip)
