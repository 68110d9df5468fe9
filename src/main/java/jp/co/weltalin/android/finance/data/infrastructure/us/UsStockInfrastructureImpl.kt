/*
 * Implements US stock lookups by unwrapping domain values into the plain strings and numbers that
 * UsStockApi takes, then returning the API's Observables unchanged. Four methods pass only the
 * stock code's value. The history query also formats both date settings and passes the page value.
 */
package jp.co.weltalin.android.finance.data.infrastructure.us

import api.UsStockApi
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.domain.entity.history.UsStockQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.model.UsStockHistoryPriceResponse
import jp.co.weltalin.android.finance.model.UsStockOverviewResponse
import jp.co.weltalin.android.finance.model.UsStockPriceBoardResponse
import jp.co.weltalin.android.finance.model.UsStockProfileResponse
import jp.co.weltalin.android.finance.model.UsStockSettlementResponse

/**
 * 米国株情報を取得する Infrastructure
 *
 * @param usStockApi 米国株各種APIを提供するクライアント
 */
class UsStockInfrastructureImpl(private val usStockApi: UsStockApi) :
    UsStockInfrastructure {

    /**
     * 米国株決算情報を取得します.
     *
     * @param usStock 米国株リクエストパラメータ
     *
     * @return usStockSettlementResponse 米国株決算情報レスポンスモデル
     */
    override fun fetchUsStockSettlement(usStock: Code.UsStock): Observable<UsStockSettlementResponse> {
        // Only the code's value string is sent. The Code.UsStock parameter type keeps other kinds
        // of code out of this method at compile time.
        return usStockApi.getUsStockSettlement(usStock.value)
    }

    override fun fetchUsStockProfile(usStock: Code.UsStock): Observable<UsStockProfileResponse> {
        return usStockApi.getUsStockProfile(usStock.value)
    }

    override fun fetchUsStockHistoryPrice(
        rangeSetting: UsStockQueryRangeSetting
    ): Observable<UsStockHistoryPriceResponse> {
        // Argument order matters here: code value, formatted from-date, formatted to-date, then
        // page value. Each date string comes from that setting's own format().
        return usStockApi.getUsStockHistoryPrice(
            rangeSetting.code.value,
            rangeSetting.fromDateSetting.format(),
            rangeSetting.toDateSetting.format(),
            rangeSetting.page.value
        )
    }

    override fun fetchUsStockOverview(
        usStock: Code.UsStock
    ): Observable<UsStockOverviewResponse> {
        // Like the other single-code lookups, only usStock.value reaches the API.
        return usStockApi.getUsStockOverview(usStock.value)
    }

    override fun fetchUsStockPriceBoard(usStock: Code.UsStock): Observable<UsStockPriceBoardResponse> {
        // The board is fetched from the API every time. Nothing here reads or fills the price
        // board cache.
        return usStockApi.getUsStockPriceBoard(usStock.value)
    }
}
