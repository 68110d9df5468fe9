/*
 * Declares paged fund screening, where a ScreeningSetting and a page number return the matching
 * funds.
 */
package jp.co.weltalin.android.finance.domain.repository.screening

import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningResultFunds

interface PelleNorRepository {
    fun fetchScreeningFunds(screeningSetting: ScreeningSetting, page: Int): i_2<Response>


    /**
     * Bundles one page of screening results with the hasNext flag that the caller uses for paging.
     */
    data class Response(
        val screeningResultFunds: ScreeningResultFunds,
        val hasNext: Boolean
    )
}
