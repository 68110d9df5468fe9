package jp.co.weltalin.android.finance.data.infrastructure.index

import jp.co.weltalin.android.finance.model.IndexOverviewResponse
import k.b.a.b.i_2

/**
 * 指数銘柄概要情報関係の取得
 */
interface IndexOverviewInfrastructure {
    /**
     * 指数銘柄概要情報
     */
    fun getIndexOverview(indexCode: String): i_2<IndexOverviewResponse>
}
