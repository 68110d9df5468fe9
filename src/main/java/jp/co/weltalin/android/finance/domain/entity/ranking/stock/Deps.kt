/*
 * Wraps one BigDecimalEither so this ranking value has its own distinct type.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Deps(val value: BigDecimalEither)
