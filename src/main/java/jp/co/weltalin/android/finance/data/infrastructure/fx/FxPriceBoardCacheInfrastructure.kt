package jp.co.weltalin.android.finance.data.infrastructure.fx

import jp.co.weltalin.android.finance.model.FxPriceBoardResponse

/**
 * 為替情報関係の取得
 */
interface FxPriceBoardCacheInfrastructure : FxPriceBoardInfrastructure {
    /**
     * PriceBoardのキャッシュを保存
     */
    fun putPriceBoard(code: String, fxPriceBoardResponse: FxPriceBoardResponse)

    /**
     * PriceBoardのキャッシュをクリア
     */
    fun clear()

    /**
     * PriceBoardのキャッシュがあるかをチェック
     */
    fun containsPriceBoard(code: String): Boolean
}
