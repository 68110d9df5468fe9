/*
 * Pairs a US stock code with its list of history entries.
 */
package jp.co.weltalin.android.finance.domain.entity.us.history

import jp.co.weltalin.android.finance.domain.entity.shared.Code

data class UsStockHistories(
        val code: Code.UsStock,
        val values: List<UsStockHistory>
)
