/*
 * Implements index price history lookup by turning a range setting into plain IndexApi arguments.
 * No caching or result mapping takes place.
 */
package jp.co.weltalin.android.finance.data.infrastructure.index

import api.IndexApi
import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting
import jp.co.weltalin.android.finance.model.IndexPriceHistoryResponse
import k.b.a.b.i_2

/**
 * 指数銘柄履歴関係の取得
 */
class IndexHistoryInfrastructureImpl(private val indexApi: IndexApi) : IndexHistoryInfrastructure {
    /**
     * 指数銘柄履歴
     */
    override fun getIndexPriceHistory(rangeSetting: IndexQueryRangeSetting): i_2<IndexPriceHistoryResponse> {
        // Passes the code's value, both date settings rendered by their own format(), and the page
        // value, in that order.
        return indexApi.fetchIndexPriceHistory(
                rangeSetting.code.value,
                rangeSetting.fromDateSetting.format(),
                rangeSetting.toDateSetting.format(),
                rangeSetting.page.value
        )
    }
}
