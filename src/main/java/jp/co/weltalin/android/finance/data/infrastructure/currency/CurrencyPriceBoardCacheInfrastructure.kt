package jp.co.weltalin.android.finance.data.infrastructure.currency

import jp.co.weltalin.android.finance.model.CurrencyPairPriceBoardResponse

/**
 * 為替の価格板に関するキャッシュの実装。
 */
interface CurrencyPriceBoardCacheInfrastructure : CurrencyPriceBoardInfrastructure {
    /**
     * キャッシュの削除
     */
    fun clear()

    /**
     * キャッシュの存在確認
     */
    fun hasPriceBoard(currencyCode: String): Boolean

    /**
     * キャッシュの追加
     */
    fun putPriceBoard(currencyCode: String, currencyPairPriceBoardResponse: CurrencyPairPriceBoardResponse)
}
