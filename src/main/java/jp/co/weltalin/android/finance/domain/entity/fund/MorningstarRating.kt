/*
 * Ratings ONE to FIVE carry values 1 to 5; OTHER carries 0.
 */
package jp.co.weltalin.android.finance.domain.entity.fund

enum class MorningstarRating(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    OTHER(0);

    companion object
}
