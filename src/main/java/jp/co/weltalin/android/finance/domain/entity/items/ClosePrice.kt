/*
 * Close price as an open Price subtype over a BigDecimalEither, so it can be extended further.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

open class ClosePrice(override val value: BigDecimalEither) : Price(value)
