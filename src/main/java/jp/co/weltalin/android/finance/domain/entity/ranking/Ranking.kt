/*
 * Wraps a rank number as an Int value type with an empty companion object.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking

data class Ranking(val value: Int) {
    companion object
}
