/*
 * Wraps a StringEmptyEither as StockProfile's tel field, distinct from Website's same-typed
 * wrapper.
 */
package jp.co.weltalin.android.finance.domain.entity.stock.profile

import jp.co.weltalin.android.finance.domain.entity.utils.StringEmptyEither

data class Tel(val value: StringEmptyEither)
