/*
 * Keeps an in-memory map from fund code string to price board in front of the service's API.
 * getFundPriceBoard answers from the map when the code is present and otherwise goes through
 * fetchFundPriceBoard. clear empties the map, so later gets fetch again.
 */
package jp.co.weltalin.android.finance.data.repository.priceboard

import android.content.Context

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.FundPriceBoard
import jp.co.weltalin.android.finance.network.FundPriceBoardService

import io.reactivex.rxjava3.core.Observable

class FundPriceBoardRepositoryImpl(
    private val fundPriceBoardService: FundPriceBoardService,
    context: Context
) : FundPriceBoardRepository {
    /**
     * Keyed by Code.Fund.value, and written to only by fetchFundPriceBoard.
     */
    private val priceBoardCache = HashMap<String, FundPriceBoard>()

    override fun clear() {
        priceBoardCache.clear()
    }

    override fun getFundPriceBoard(fundCode: Code.Fund): Observable<FundPriceBoard> =
        if (priceBoardCache.containsKey(fundCode.value)) {
            // On a cache hit the stored board is emitted at once and no request is made.
            Observable.just(priceBoardCache[fundCode.value]!!)
        } else {
            fetchFundPriceBoard(fundCode)
        }

    // Fetches the price board and stores it in the cache under the fund code.
    override fun fetchFundPriceBoard(fundCode: Code.Fund): Observable<FundPriceBoard> =
        fundPriceBoardService.fundApi.fetchFundPriceBoard(fundCode.value).map {
            // Storing happens inside map, so the cache fills only when a subscribed request
            // succeeds. A later fetch for the same code overwrites the entry.
            priceBoardCache[fundCode.value] = it.priceBoard
            it.priceBoard
        }
}
