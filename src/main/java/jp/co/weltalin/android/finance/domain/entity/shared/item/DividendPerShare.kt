/*
 * Wraps a BigDecimalEither so dividend per share cannot be confused with other numbers.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

data class DividendPerShare(val value: BigDecimalEither)
