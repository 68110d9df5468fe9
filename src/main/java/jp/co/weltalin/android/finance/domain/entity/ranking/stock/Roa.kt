package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * ROA
 */
data class Roa(val value: BigDecimalEither)
