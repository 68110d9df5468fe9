package jp.co.weltalin.android.finance.data.infrastructure.index

import jp.co.weltalin.android.finance.model.IndexPriceBoardResponse

/**
 * 指数情報関係の取得
 */
interface IndexPriceBoardCacheInfrastructure : IndexPriceBoardInfrastructure {
    /**
     * PriceBoardのキャッシュを保存
     */
    fun putIndexPriceBoard(indexCode: String, indexPriceBoardResponse: IndexPriceBoardResponse)

    /**
     * PriceBoardのキャッシュをクリア
     */
    fun clear()

    /**
     * PriceBoardのキャッシュがあるかをチェック
     */
    fun containsIndexPriceBoard(indexCode: String): Boolean
}
