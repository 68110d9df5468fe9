/*
 * Contract for stock search: a synchronous availability check, plus a search tied to a Disposable
 * supplied by the caller.
 */
package jp.co.weltalin.android.finance.data.repository

import java.util.ArrayList

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData

import l.b.a.b.i_2
import io.reactivex.rxjava3.disposables.Disposable

interface YFinSearchStockRepository {
    fun isAvailable(): Boolean

    fun searchStocks(disposable: Disposable): i_2<ArrayList<YFinStockPriceItemData>>
}
