/*
 * Holds one BigDecimalEither value as a single simple moving average point.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Sma(val value: BigDecimalEither)
