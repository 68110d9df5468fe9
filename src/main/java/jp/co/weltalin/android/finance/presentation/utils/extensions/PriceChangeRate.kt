/*
 * Formats a change rate as a signed, grouped percentage with two decimals, or returns blankString
 * when the value failed.
 */
package jp.co.weltalin.android.finance.presentation.utils.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 変化率をフォーマットする.
 * 例：±x,xxx.xx%
 * @param blankString empty値の場合の文字列
 */
fun PriceChangeRate.formatChangeRate(blankString: String): String = when (val either = value) {
    is BigDecimalEither.Failure -> blankString
    is BigDecimalEither.Success -> buildString {
        // Zero prints "0.00%" with no sign, since the pattern alone would give "+0.00". compareTo
        // treats 0 and 0.000 as equal.
        if (either.value.compareTo(BigDecimal.ZERO) == 0) {
            append("0.00")
        } else {
            append(changeRateFormat.format(either.value))
        }
        append("%")
    }
}

/**
 * Positives get "+" and negatives "-". For example, 1234.567 becomes "+1,234.57" under the default
 * HALF_EVEN rounding.
 */
private val changeRateFormat = DecimalFormat("+#,##0.00;-#,##0.00")
