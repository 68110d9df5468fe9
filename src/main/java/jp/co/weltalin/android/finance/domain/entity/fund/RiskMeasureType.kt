/*
 * Risk levels ONE to FIVE carry keys 1 to 5; OTHER carries -999.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

enum class RiskMeasureType(val key: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    OTHER(-999);
    companion object
}
