/*
 * Declares fetching index histories for the range described by an IndexQueryRangeSetting, with the
 * IndexHistories wrapped in a nested Response.
 */
package jp.co.weltalin.android.finance.domain.repository.index

import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting
import jp.co.weltalin.android.finance.domain.entity.history.index.IndexHistories
import k.b.a.b.i_2

interface IndexHistoryRepository {
    fun fetchHistories(queryRangeSetting: IndexQueryRangeSetting): i_2<Response>

    data class Response(val indexHistories: IndexHistories)
}
