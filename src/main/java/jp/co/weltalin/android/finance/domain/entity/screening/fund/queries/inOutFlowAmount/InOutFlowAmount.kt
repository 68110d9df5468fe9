/*
 * Wraps one fund-flow threshold choice in a Serializable value for screening queries.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.inOutFlowAmount

import java.io.Serializable

/**
 * ファンドの資金流出入データ
 * @property inOutFlowAmountType 資金流出入
 */
data class InOutFlowAmount(
        val inOutFlowAmountType: InOutFlowAmountType = InOutFlowAmountType.UNSPECIFIED
) : Serializable {

    companion object {
        /**
         * Carries InOutFlowAmountType.UNSPECIFIED, so it equals any no-argument instance.
         */
        val DEFAULT = InOutFlowAmount()
    }

}
