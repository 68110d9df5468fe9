package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * MACD line value of one bar; Signal holds the matching signal line value.
 */
data class Macd(val value: BigDecimalEither)
