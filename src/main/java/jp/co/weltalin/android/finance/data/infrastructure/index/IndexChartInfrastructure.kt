package jp.co.weltalin.android.finance.data.infrastructure.index

import jp.co.weltalin.android.finance.model.IndexChartResponse
import jp.co.weltalin.android.finance.model.IndexMinutelyChartResponse
import k.b.a.b.i_2

/**
 * 指数チャート関係の取得
 */
interface IndexChartInfrastructure {
    /**
     * 指数分足チャート
     */
    fun getIndexMinutelyChart(code: String, term: String): i_2<IndexMinutelyChartResponse>

    /**
     * 指数チャート
     */
    fun getIndexChart(code: String, timeFrame: String, from: String?, to: String?, mvgAv: List<Int>?, vol: Boolean?, ichimoku: Boolean?, bollingerBands: List<Int>?, sigma: List<String>?): i_2<IndexChartResponse>
}
