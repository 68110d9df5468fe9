/*
 * Wraps a BigDecimalEither as a value type with data-class equality.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.shared

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Volume(val value: BigDecimalEither)
