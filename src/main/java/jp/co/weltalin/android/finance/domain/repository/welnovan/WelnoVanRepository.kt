/*
 * Declares turning a code without extension into a stocks type paired with an unidentified code, a
 * fallback variant of that lookup, and a batch price fetch.
 */
package jp.co.weltalin.android.finance.domain.repository.welnovan

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksPrices
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType

import k.b.a.b.i_2

import kotlin.Pair

interface WelnoVanRepository {

    /**
     * Wraps one raw string so that a list of codes can be passed to fetchStocksPrices.
     */
    data class RequestCode(val value: String)

    fun identifyStocksType(code: Code.NoExtension): i_2<Pair<StocksType, Code.UnIdentified>>

    fun identifyStocksTypeFallback(code: Code.NoExtension): i_2<Pair<StocksType, Code.UnIdentified>>

    fun fetchStocksPrices(codes: List<RequestCode>): i_2<Response>

    fun stop()

    data class Response(val stocksPrices: StocksPrices)
}
