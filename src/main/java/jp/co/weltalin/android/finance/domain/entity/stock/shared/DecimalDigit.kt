/*
 * Wraps an IntEither as a value type with data-class equality.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.shared

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

data class DecimalDigit(val value: IntEither)
