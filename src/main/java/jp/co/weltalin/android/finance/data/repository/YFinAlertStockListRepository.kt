package jp.co.weltalin.android.finance.data.repository

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import k.b.a.b.o_2
import k.b.a.c.b

interface YFinAlertStockListRepository {

    /**
     * The disposable argument goes to AlertStockListSubscriber together with the repository
     * itself.
     */
    fun fetchAlertStocks(
        disposable: b
    ): o_2<ArrayList<YFinStockPriceItemData>>

    fun isTopActivityEnabled(): Boolean
}
