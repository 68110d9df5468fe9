/*
 * Implements the currency chart lookup by passing every argument, including the nullable indicator
 * options, straight to FxApi.fetchFxChart and returning its result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fx

import api.FxApi
import jp.co.weltalin.android.finance.model.FxChartResponse
import k.b.a.b.i_2

/**
 * 為替チャート関係の取得
 */
class FxChartInfrastructureImpl(private val fxApi: FxApi) : FxChartInfrastructure {
    /**
     * 為替チャート
     */
    override fun getFxChart(code: String, timeFrame: String, mvgAv: List<Int>?, vol: Boolean?, ichimoku: Boolean?, bollingerBands: List<Int>?, sigma: List<String>?): i_2<FxChartResponse> {
        // Arguments follow the interface order; mvgAv and bollingerBands are both List<Int>, so
        // swapping them here would still compile.
        return fxApi.fetchFxChart(code, timeFrame, mvgAv, vol, ichimoku, bollingerBands, sigma)
    }
}
