/*
 * High price as a Price subtype whose data-class value overrides Price's.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class HighPrice(override val value: BigDecimalEither) : Price(value)
