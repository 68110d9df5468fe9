/*
 * Implements the stock search repository: availability comes from a static check on the stored
 * context, and searchStocks builds a SearchStocksOnSubscribe from the caller's handle and this
 * repository, then wraps it for the caller.
 */
package jp.co.weltalin.android.finance.data.repository.impl

import android.content.Context

import com.google.android.gms.tagmanager.zzbr

import java.util.ArrayList

import jp.co.weltalin.android.finance.data.YFinStockPriceItemData
import jp.co.weltalin.android.finance.data.repository.YFinSearchStockRepository

import l.b.a.b.i_2
import l.b.a.c.b

import app.shared.core.base.data.search.stock.subscribe.SearchStocksOnSubscribe

class YFinSearchStockRepositoryImpl(private val context: Context) : YFinSearchStockRepository {
    override fun isAvailable(): Boolean {
        // Availability rests entirely on zzbr.S1 with the stored context; nothing else in this
        // class affects the result.
        return zzbr.S1(context)
    }

    override fun searchStocks(disposable: b): i_2<ArrayList<YFinStockPriceItemData>> {
        // The stream emits what the subscription loads for this repository
        return l.b.a.e.e.c.b<ArrayList<YFinStockPriceItemData>>(SearchStocksOnSubscribe(disposable, this))
    }
}
