/*
 * Wraps a BooleanEither flag as its own type; equality compares that flag.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither

data class IsYearLowPrice(val value: BooleanEither)
