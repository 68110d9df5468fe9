/*
 * Classifies a decimal change as Positive, Negative or Stay, each carrying a one-letter symbol.
 */
package jp.co.weltalin.android.finance.domain.entity.items

import java.math.BigDecimal

enum class ChangeStatus(val symbol: String) {
    Positive("p"),
    Negative("n"),
    Stay("s");

    companion object {
        /**
         * A null input falls to the else branch and gives Stay. compareTo ignores scale, so 0.00
         * also gives Stay.
         */
        fun fromDecimal(decimal: BigDecimal?) =
            when (decimal?.compareTo(BigDecimal(0))) {
                1 -> Positive
                -1 -> Negative
                0 -> Stay
                else -> Stay
            }
    }
}
