/*
 * Sets grid span sizes by item type: industry and empty cells take one span and the footer takes
 * two, so in a two-span grid the footer fills a whole row.
 */
package jp.co.weltalin.android.finance.presentation.industry

import androidx.recyclerview.widget.GridLayoutManager

class IndustrySpanSizeLookup(private val items: List<IndustryViewData>) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (items[position]) {
            is IndustryViewData.Industry, is IndustryViewData.Empty -> 1
            is IndustryViewData.Footer -> 2
        }
    }
}
