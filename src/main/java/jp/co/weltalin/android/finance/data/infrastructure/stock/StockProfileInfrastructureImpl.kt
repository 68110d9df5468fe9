/*
 * Loads a stock's basic profile by passing the stock code to StockApi.getStockProfile and
 * returning that result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.stock

import api.StockApi
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.model.StockProfileResponse

/**
 * 銘柄基本情報を取得するインフラ層の実装
 *
 */
class StockProfileInfrastructureImpl(private val stockApi: StockApi) : StockProfileInfrastructure {

    /**
     * 銘柄基本情報を取得する.
     *
     * @param stockCode 銘柄コード
     *
     * @return 銘柄基本情報レスポンスモデル
     */
    override fun loadStockProfile(stockCode: String): i_2<StockProfileResponse> {
        // The code goes through without any checks, so an empty or malformed code reaches the API
        // as is.
        return stockApi.getStockProfile(stockCode)
    }
}
