/*
 * Wraps a BigDecimalEither in a distinct type for a plain price.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither

data class Price(val value: BigDecimalEither)
