/*
 * Pairs a SmaNumberEither with a list of Sma values.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

data class SmaInfo(
    val smaNumberEither: SmaNumberEither,
    val sma: List<Sma>
)
