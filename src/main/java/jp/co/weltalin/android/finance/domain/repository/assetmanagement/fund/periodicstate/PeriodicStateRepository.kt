/*
 * Fetches periodic-state funds page by page, returning them with the current page and total page
 * count inside i_2.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.periodicstate

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate.PeriodicStateFunds

interface PeriodicStateRepository {
    fun getPeriodicState(page: Int): i_2<Response>

    data class Response(val periodicStateFunds: PeriodicStateFunds, val currentPage: Int, val totalPage: Int)
}
