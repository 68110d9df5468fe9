package jp.co.weltalin.android.finance.data.infrastructure.index

import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting
import jp.co.weltalin.android.finance.model.IndexPriceHistoryResponse
import k.b.a.b.i_2

/**
 * 指数銘柄履歴関係の取得
 */
interface IndexHistoryInfrastructure {
    /**
     * 指数銘柄履歴
     */
    fun getIndexPriceHistory(rangeSetting: IndexQueryRangeSetting): i_2<IndexPriceHistoryResponse>
}
