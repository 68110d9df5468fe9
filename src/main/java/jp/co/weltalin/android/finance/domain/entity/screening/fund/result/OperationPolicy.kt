/*
 * Screening result row for one fund carrying only its operation policy text, which may be null.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.result

import jp.co.weltalin.android.finance.domain.entity.items.Code

data class OperationPolicy(
    override val fundCode: Code.Fund,
    override val fundName: String,
    val operationPolicy: String?
) : ScreeningResultFund
