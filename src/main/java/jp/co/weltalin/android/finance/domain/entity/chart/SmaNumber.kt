/*
 * Validated count of periods for a simple moving average line.
 */
package jp.co.weltalin.android.finance.domain.entity.chart

data class SmaNumber(val value: Int) {

    init {
        // Bounds are inclusive: 3 and 99 pass, while 2 or 100 throw IllegalArgumentException.
        when {
            value < 3 -> throw IllegalArgumentException("単純移動平均線の本数は3以上にしてください smaNumber: $value")
            99 < value -> throw IllegalArgumentException("単純移動平均線の本数は99以下にしてください smaNumber: $value")
        }
    }
}
