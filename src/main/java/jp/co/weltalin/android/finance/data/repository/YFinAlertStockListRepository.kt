/*
 * Declares a fetch of alert stock price items, which takes a Disposable and returns an o_2, and an
 * enable check that the implementation answers with a network test.
 */
package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import k.b.a.b.o_2
import io.reactivex.rxjava3.disposables.Disposable

interface YFinAlertStockListRepository {

    fun fetchAlertStocks(
        disposable: Disposable
    ): o_2<ArrayList<YFinStockPriceItemData>>

    fun isTopActivityEnabled(): Boolean
}
