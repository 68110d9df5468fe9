package jp.co.weltalin.android.finance.domain.repository.screening

import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.ScreeningResultFunds

interface PelleNorRepository {

    /**
     * hasNext alone signals another page; this Response carries no total count.
     */
    data class Response(
        val screeningResultFunds: ScreeningResultFunds,
        val hasNext: Boolean
    )
}
