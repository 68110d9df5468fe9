/*
 * Sorts a change into rising, falling or unchanged, each with a one-letter code; fromDecimal picks
 * the constant from the sign of a number.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

import java.math.BigDecimal

/**
 * 上昇、下落、変わらずのいずれかの値を表す
 *
 */
enum class ChangeStatus(val code: String) {
    Positive("p"),
    Negative("n"),
    Stay("s");

    companion object {
        /**
         * 数値をChangeStatusのenum値に変換する
         * ChangeStatus.fromDecimal(BigDecimal("12.3")) -> ChangeStatus.Positive
         * ChangeStatus.fromDecimal(null) -> ChangeStatus.Stay
         */
        fun fromDecimal(decimal: BigDecimal?) = when(decimal?.compareTo(BigDecimal("0"))){
            // BigDecimal compareTo ignores scale, so 0.00 gives Stay, and a null input does too.
            null, 0 -> Stay
            1 -> Positive
            -1 -> Negative
            else -> Stay
        }
    }
}
