/*
 * Declares fetching the overview of one Code.Index, returning it inside a nested Response that
 * holds an IndexOverview.
 */
package jp.co.weltalin.android.finance.domain.repository.index

import jp.co.weltalin.android.finance.domain.entity.index.overview.IndexOverview
import jp.co.weltalin.android.finance.domain.entity.items.Code
import k.b.a.b.i_2

interface IndexOverviewRepository {
    fun fetchOverview(index: Code.Index): i_2<Response>

    data class Response(val indexOverview: IndexOverview)
}
