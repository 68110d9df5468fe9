/*
 * Implements the index overview lookup as a single pass-through of the index code to
 * IndexApi.fetchIndexOverview, returning its result unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.index

import api.IndexApi
import jp.co.weltalin.android.finance.model.IndexOverviewResponse
import k.b.a.b.i_2

/**
 * 指数銘柄概要情報関係の取得
 */
class IndexOverviewInfrastructureImpl(private val indexApi: IndexApi) : IndexOverviewInfrastructure {
    /**
     * 指数銘柄概要情報
     */
    override fun getIndexOverview(indexCode: String): i_2<IndexOverviewResponse> {
        return indexApi.fetchIndexOverview(indexCode)
    }
}
