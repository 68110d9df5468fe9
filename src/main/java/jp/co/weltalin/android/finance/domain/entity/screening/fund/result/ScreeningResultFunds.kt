/*
 * Bundles screening result rows with a total count that is held separately.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

data class ScreeningResultFunds(
    val values: List<ScreeningResultFund>,
    val screeningTotalResults: ScreeningTotalResults
)
