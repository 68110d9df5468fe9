/*
 * Wraps the Bollinger Bands number as an IntEither rather than a bare Int.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.chart

import jp.co.weltalin.android.finance.domain.entity.shared.IntEither

data class BollingerBandsNumber(
    val value: IntEither
)
