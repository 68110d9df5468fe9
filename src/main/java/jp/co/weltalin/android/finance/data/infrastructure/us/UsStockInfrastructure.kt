package jp.co.weltalin.android.finance.data.infrastructure.us

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.UsStockHistoryPriceResponse
import jp.co.weltalin.android.finance.model.UsStockOverviewResponse
import jp.co.weltalin.android.finance.model.UsStockPriceBoardResponse
import jp.co.weltalin.android.finance.model.UsStockProfileResponse
import jp.co.weltalin.android.finance.model.UsStockSettlementResponse

/**
 * 米国株情報を取得する Infrastructure のインタフェース
 *
 */
interface UsStockInfrastructure {
    /**
     * 米国株決算情報を取得します.
     *
     * @param usStock 米国株リクエストパラメータ
     *
     * @return usStockSettlementResponse 米国株決算情報レスポンスモデル
     */
    fun fetchUsStockSettlement(usStock: Code.UsStock): Observable<UsStockSettlementResponse>

    /**
     * 米国株基本情報を取得します.
     *
     * @param usStock 米国株リクエストパラメータ
     *
     * @return usStockProfileResponse 米国株基本情報レスポンスモデル
     */
    fun fetchUsStockProfile(usStock: Code.UsStock): Observable<UsStockProfileResponse>

    /**
     * 米国株銘柄の過去株価
     *
     * @param rangeSetting 取得範囲の設定
     *
     * @return usStockHistoryPriceResponse 米国株過去株価レスポンスモデル
     */
    fun fetchUsStockHistoryPrice(
        rangeSetting: UsStockQueryRangeSetting
    ): Observable<UsStockHistoryPriceResponse>

    /**
     * 米国株銘柄の概要
     *
     * @param usStock 米国株リクエストパラメータ
     *
     * @return usStockOverviewResponse 米国株概要レスポンスモデル
     */
    fun fetchUsStockOverview(
        usStock: Code.UsStock
    ): Observable<UsStockOverviewResponse>

    /**
     * 米国株銘柄の詳細株価
     *
     * @param usStock 米国株リクエストパラメータ
     *
     * @return usStockPriceBoardResponse 米国株詳細株価レスポンスモデル
     */
    fun fetchUsStockPriceBoard(usStock: Code.UsStock): Observable<UsStockPriceBoardResponse>
}
