/*
 * Declares access to the top page's price list: a fetch that takes a Disposable and returns an
 * o_2, the current count and list, an item index within a ListAdapter, a page key setter, and load
 * and enable checks.
 */
package jp.co.weltalin.android.finance.data.repository

import android.widget.ListAdapter
import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import k.b.a.b.o_2
import io.reactivex.rxjava3.disposables.Disposable

interface YFinTopRepository {
    fun fetchStockPrices(disposable: Disposable): o_2<ArrayList<YFinStockPriceItemData>>
    fun getStockCount(): Int
    fun getStockPriceList(): ArrayList<YFinStockPriceItemData>
    fun indexOfAdapterItem(adapter: ListAdapter): Int

    fun setTopPageKey(value: String)
    fun isTopLoaded(): Boolean
    fun isTopEnabled(): Boolean
}
