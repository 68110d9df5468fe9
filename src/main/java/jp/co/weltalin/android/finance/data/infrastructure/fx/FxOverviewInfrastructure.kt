package jp.co.weltalin.android.finance.data.infrastructure.fx

import jp.co.weltalin.android.finance.model.FxOverviewResponse
import k.b.a.b.i_2

/**
 * 為替銘柄概要情報関係の取得
 */
interface FxOverviewInfrastructure {
    /**
     * 為替銘柄概要情報
     */
    fun getFxOverview(code: String): i_2<FxOverviewResponse>
}
