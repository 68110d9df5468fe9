/*
 * Wraps a BigDecimalEither so dividend yield gets its own distinct type.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

data class DividendYield(val value: BigDecimalEither)
