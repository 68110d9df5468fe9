/*
 * Wraps one YearsOfOperationType condition. UNSPECIFIED, the default held by defaultInstance,
 * leaves it unset.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.yearsOfOperation

import java.io.Serializable

data class YearsOfOperation(
    val yearsOfOperationType: YearsOfOperationType = YearsOfOperationType.UNSPECIFIED
) : Serializable {

    companion object {
        /** 全ての条件が未指定状態 */
        val defaultInstance = YearsOfOperation()
    }
}
