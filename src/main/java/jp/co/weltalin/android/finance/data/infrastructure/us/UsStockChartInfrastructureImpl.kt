package jp.co.weltalin.android.finance.data.infrastructure.us

import api.UsStockApi
import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.UsStockChartResponse
import jp.co.weltalin.android.finance.model.UsStockMinutelyChartResponse

/**
 * 米国株画面のチャート用のデータを通信する Infrastructure
 *
 * @param usStockApi 米国株各種APIを提供するクライアント
 */
class UsStockChartInfrastructureImpl(private val usStockApi: UsStockApi) :
    UsStockChartInfrastructure {
    /**
     * 日足及び週足のチャートデータを取得します.
     *
     * @param code 対象の米国株SMBL
     * @param timeFrame 期間ID
     * @param startDate チャートの開始日
     * @param endDate チャートの終了日
     * @param movingAverages 移動平均の期間(複数可)
     * @param withVolume 出来高の出力 true: あり, false: なし
     * @param withBollingerBands ボリンジャーバンドの出力 true: あり, false: なし
     * @param bollingerBands ボリンジャーバンドの移動平均期間
     * @param sigma ボリンジャーバンドのσ
     */
    override fun fetchUsStockChart(
        code: String,
        timeFrame: String,
        startDate: String?,
        endDate: String?,
        movingAverages: List<Int>?,
        withVolume: Boolean?,
        withBollingerBands: Boolean?,
        bollingerBands: List<Int>?,
        sigma: List<String>?
    ): Observable<UsStockChartResponse> {
        // Arguments are positional, so their order must match getUsStockChart. Several share a
        // type (startDate/endDate, movingAverages/bollingerBands), so a swap would still compile.
        // Null optionals pass through unchanged.
        return usStockApi.getUsStockChart(
            code,
            timeFrame,
            startDate,
            endDate,
            movingAverages,
            withVolume,
            withBollingerBands,
            bollingerBands,
            sigma
        )
    }

    /**
     * 分足のチャートデータを取得します.
     *
     * @param code 対象の米国株SMBL
     * @param term 期間
     */
    override fun fetchUsStockMinutelyChart(
        code: String,
        term: String
    ): Observable<UsStockMinutelyChartResponse> {
        // This call is positional too: code first, then term.
        return usStockApi.getUsStockMinutelyChart(
            code,
            term
        )
    }
}
