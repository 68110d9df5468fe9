package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * Lower Bollinger band value, a separate type from Upper so the two sides cannot be swapped.
 */
data class Lower(val value: BigDecimalEither)
