/*
 * Implements the currency overview lookup as a single pass-through to FxApi.fetchFxOverview, with
 * no caching or mapping of the result.
 */
package jp.co.weltalin.android.finance.data.infrastructure.fx

import api.FxApi
import jp.co.weltalin.android.finance.model.FxOverviewResponse
import k.b.a.b.i_2

/**
 * 為替銘柄概要情報関係の取得
 */
class FxOverviewInfrastructureImpl(private val fxApi: FxApi) : FxOverviewInfrastructure {
    /**
     * 為替銘柄概要情報
     */
    override fun getFxOverview(code: String): i_2<FxOverviewResponse> {
        return fxApi.fetchFxOverview(code)
    }
}
