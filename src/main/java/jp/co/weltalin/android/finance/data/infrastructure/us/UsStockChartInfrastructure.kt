package jp.co.weltalin.android.finance.data.infrastructure.us

import io.reactivex.rxjava3.core.Observable
import jp.co.weltalin.android.finance.model.UsStockChartResponse
import jp.co.weltalin.android.finance.model.UsStockMinutelyChartResponse

/**
 * 米国株画面のチャート用のデータを通信する Infrastructure
 *
 */
interface UsStockChartInfrastructure {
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
    fun fetchUsStockChart(
        code: String,
        timeFrame: String,
        startDate: String? = null,
        endDate: String? = null,
        movingAverages: List<Int>? = null,
        withVolume: Boolean? = null,
        withBollingerBands: Boolean? = null,
        bollingerBands: List<Int>? = null,
        sigma: List<String>? = null
    ): Observable<UsStockChartResponse>

    /**
     * 分足のチャートデータを取得します.
     *
     * @param code 対象の米国株SMBL
     * @param term 期間
     */
    fun fetchUsStockMinutelyChart(
        code: String,
        term: String): Observable<UsStockMinutelyChartResponse>
}
