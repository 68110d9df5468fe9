package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * Price of one minutely chart point.
 */
data class MinutelyChartPrice(val value: BigDecimalEither)
