package jp.co.weltalin.android.finance.data.infrastructure.fx

import jp.co.weltalin.android.finance.model.FxChartResponse
import k.b.a.b.i_2

/**
 * 為替チャート関係の取得
 */
interface FxChartInfrastructure {
    /**
     * 為替チャート
     */
    fun getFxChart(code: String, timeFrame: String, mvgAv: List<Int>?, vol: Boolean?, ichimoku: Boolean?, bollingerBands: List<Int>?, sigma: List<String>?): i_2<FxChartResponse>
}
