/*
 * Holds a single SuspensionForSellType screening condition. The default UNSPECIFIED, also held by
 * defaultInstance, leaves the condition unset.
 */
package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.suspensionForSell

import java.io.Serializable

data class SuspensionForSell(
    val suspensionForSellType: SuspensionForSellType = SuspensionForSellType.UNSPECIFIED
) : Serializable {

    companion object {
        /** 全ての条件が未指定状態 */
        val defaultInstance = SuspensionForSell()
    }
}
