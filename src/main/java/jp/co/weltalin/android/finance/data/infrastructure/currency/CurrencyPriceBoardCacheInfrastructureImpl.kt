/*
 * Keeps price-board responses in memory, keyed by currency code. Callers check with hasPriceBoard,
 * store with putPriceBoard and read through the same getPriceBoard signature the network version
 * uses.
 */
package jp.co.weltalin.android.finance.data.infrastructure.currency

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse

class CurrencyPriceBoardCacheInfrastructureImpl : CurrencyPriceBoardCacheInfrastructure  {

    /**
     * An entry stays until clear() runs or a later put for the same code replaces it.
     */
    private val priceBoardMap = HashMap<String, CurrencyPairPriceBoardResponse>()

    /**
     * @inheritdoc
     */
    override fun getPriceBoard(currencyCode: String):
            i_2<CurrencyPairPriceBoardResponse> {
        // A missing code is not an error and yields a new empty response, so use hasPriceBoard to
        // tell a miss from a stored value.
        return i_2.j(priceBoardMap[currencyCode] ?: CurrencyPairPriceBoardResponse())
    }

    override fun clear() {
        priceBoardMap.clear()
    }

    override fun hasPriceBoard(currencyCode: String) = priceBoardMap.containsKey(currencyCode)

    override fun putPriceBoard(
        currencyCode: String,
        currencyPairPriceBoardResponse: CurrencyPairPriceBoardResponse
    ) {
        priceBoardMap[currencyCode] = currencyPairPriceBoardResponse
    }
}
