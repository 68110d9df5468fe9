/*
 * Serves currency price boards from memory, keyed by code, instead of the API. Callers store
 * responses with putPriceBoard and check with containsPriceBoard. They read through getPriceBoard,
 * and clear drops every entry.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fx

import jp.co.weltalin.android.finance.model.FxPriceBoard
import jp.co.weltalin.android.finance.model.FxPriceBoardResponse
import k.b.a.b.i_2
import k.b.a.e.e.c.k_2

/**
 * 為替情報関係の取得
 */
class FxPriceBoardCacheInfrastructureImpl : FxPriceBoardCacheInfrastructure {

    /**
     * Holds one entry per code; a later put for the same code replaces the earlier response.
     */
    private val priceBoardCache: HashMap<String, FxPriceBoardResponse> = hashMapOf()

    /**
     * PriceBoardのキャッシュを保存
     */
    override fun putPriceBoard(code: String, fxPriceBoardResponse: FxPriceBoardResponse) {
        priceBoardCache[code] = fxPriceBoardResponse
    }

    /**
     * PriceBoardのキャッシュをクリア
     */
    override fun clear() {
        priceBoardCache.clear()
    }

    /**
     * PriceBoardのキャッシュがあるかをチェック
     */
    override fun containsPriceBoard(code: String): Boolean {
        return priceBoardCache.containsKey(code)
    }

    /**
     * 為替情報
     */
    override fun getPriceBoard(code: String): i_2<FxPriceBoardResponse> {
        // On a miss this returns a new response holding an empty FxPriceBoard rather than failing,
        // so containsPriceBoard is the only way to tell a miss from a hit.
        val response = priceBoardCache[code] ?: FxPriceBoardResponse().apply {
            priceBoard = FxPriceBoard()
        }
        return k_2(response)
    }
}
