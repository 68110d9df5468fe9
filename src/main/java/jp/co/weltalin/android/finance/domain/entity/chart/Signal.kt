/*
 * Holds a single BigDecimalEither value as one chart signal entry.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

data class Signal(val value: BigDecimalEither)
