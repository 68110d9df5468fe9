/*
 * Keeps US stock price boards in an in-memory HashMap keyed by the stock code's string value,
 * until clearCache empties it.
 */
package jp.co.weltalin.android.finance.data.infrastructure.us

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.us.priceboard.UsStockPriceBoard

class UsStockPriceBoardCacheInfrastructureImpl : UsStockPriceBoardCacheInfrastructure {

    private val cache: MutableMap<String, UsStockPriceBoard> = HashMap()

    override fun putPriceBoard(code: Code.UsStock, usStockPriceBoard: UsStockPriceBoard) {
        // A later put for the same code value replaces the earlier board.
        cache[code.value] = usStockPriceBoard
    }

    override fun clearCache() {
        cache.clear()
    }

    override fun getPriceBoard(code: Code.UsStock): Observable<UsStockPriceBoard> {
        val value = cache[code.value]
        // Callers must check hasPriceBoard first. For a code that is not cached, value is null and
        // !! throws NullPointerException here, before any Observable is returned.
        return Observable.just(value!!)
    }

    override fun hasPriceBoard(code: Code.UsStock): Boolean {
        return cache.containsKey(code.value)
    }
}
