/*
 * Holds one BigDecimalEither value as the upper entry of chart data.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Upper(val value: BigDecimalEither)
