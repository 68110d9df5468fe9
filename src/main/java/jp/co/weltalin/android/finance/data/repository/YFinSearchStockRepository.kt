package jp.co.weltalin.android.finance.data.repository

import java.util.ArrayList

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData

import l.b.a.b.i_2
import l.b.a.c.b

interface YFinSearchStockRepository {
    fun isAvailable(): Boolean

    /**
     * The disposable is handed on to the subscription that loads the results.
     */
    fun searchStocks(disposable: b): i_2<ArrayList<YFinStockPriceItemData>>
}
