/*
 * Serves index price boards from memory, keyed by index code, instead of the API. Callers store
 * responses with putIndexPriceBoard and check with containsIndexPriceBoard. They read through
 * getIndexPriceBoard, and clear removes every entry.
 */
package jp.co.weltalin.android.finance.data.infrastructure.index

import jp.co.weltalin.android.finance.model.IndexPriceBoard
import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse
import k.b.a.b.i_2
import k.b.a.e.e.c.k_2

/**
 * 指数情報関係の取得
 */
class IndexPriceBoardCacheInfrastructureImpl : IndexPriceBoardCacheInfrastructure {

    /**
     * Holds one entry per index code; putting the same code again overwrites the earlier response.
     */
    private val priceBoardCache: HashMap<String, IndexPriceBoardResponse> = hashMapOf()

    /**
     * PriceBoardのキャッシュを保存
     */
    override fun putIndexPriceBoard(indexCode: String, indexPriceBoardResponse: IndexPriceBoardResponse) {
        priceBoardCache[indexCode] = indexPriceBoardResponse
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
    override fun containsIndexPriceBoard(indexCode: String): Boolean {
        return priceBoardCache.containsKey(indexCode)
    }

    /**
     * 指数情報
     */
    override fun getIndexPriceBoard(indexCode: String): i_2<IndexPriceBoardResponse> {
        // On a miss this returns a new response with an empty IndexPriceBoard rather than failing,
        // so only containsIndexPriceBoard tells a miss from a cached board.
        val response = priceBoardCache[indexCode] ?: IndexPriceBoardResponse().apply {
            priceBoard = IndexPriceBoard()
        }
        return k_2(response)
    }
}
