package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.operationStyle

import java.io.Serializable

/**
 * 運用スタイルEntity
 *
 * @property index Boolean
 * @property balance Boolean
 * @property bullBear Boolean
 */
data class OperationStyle(
        val index: Boolean = false,
        val balance: Boolean = false,
        val bullBear: Boolean = false
) : Serializable {
    /**
     * Default with index, balance and bullBear all false, so no style is selected.
     */
    companion object {
        @JvmStatic
        val defaultInstance = OperationStyle()
    }
}
