package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * RSI value of one bar.
 */
data class Rsi(val value: BigDecimalEither)
