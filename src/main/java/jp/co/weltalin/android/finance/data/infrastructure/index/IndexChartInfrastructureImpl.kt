/*
 * Implements both index chart lookups by forwarding their arguments unchanged to IndexApi. The
 * minute chart takes only a code and term. The full chart adds an optional from/to range and
 * indicator options.
 */
package jp.co.weltalin.android.finance.data.infrastructure.index

import api.IndexApi
import jp.co.weltalin.android.finance.model.IndexChartResponse
import jp.co.weltalin.android.finance.model.IndexMinutelyChartResponse
import k.b.a.b.i_2

/**
 * 指数チャート関係の取得
 */
class IndexChartInfrastructureImpl(private val indexApi: IndexApi) : IndexChartInfrastructure {
    /**
     * 指数分足チャート
     */
    override fun getIndexMinutelyChart(code: String, term: String): i_2<IndexMinutelyChartResponse> {
        // Passes code and term through as given.
        return indexApi.fetchIndexMinutelyChart(code, term)
    }

    /**
     * 指数チャート
     */
    override fun getIndexChart(code: String, timeFrame: String, from: String?, to: String?, mvgAv: List<Int>?, vol: Boolean?, ichimoku: Boolean?, bollingerBands: List<Int>?, sigma: List<String>?): i_2<IndexChartResponse> {
        // Argument order matches the interface; from and to are both String?, so a swap would
        // still compile.
        return indexApi.fetchIndexChart(code, timeFrame, from, to, mvgAv, vol, ichimoku, bollingerBands, sigma)
    }
}
