/*
 * Holds the sell-side margin quantity and its fluctuation, each as a BigDecimalEither.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.margintransaction

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class MarginTransactionSell(
    val quantity: BigDecimalEither,
    val fluctuation: BigDecimalEither
)
