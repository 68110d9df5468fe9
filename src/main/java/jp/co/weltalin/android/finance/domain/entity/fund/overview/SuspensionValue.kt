/*
 * Models buy-side and sell-side suspension amounts as two subclasses that share one formatting
 * routine. The routine's output depends on whether the value is present and on the Suspension
 * division the caller passes in.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

import java.math.RoundingMode
import java.text.DecimalFormat

import jp.co.weltalin.android.finance.domain.entity.fund.Suspension
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

sealed class SuspensionValue {
    abstract val value: BigDecimalEither

    /**
     * Returns blankString for a Failure. A MONETARY value is cut toward zero, e.g. 1234.99 gives
     * "1234" and -5.7 gives "-5". Any other division gets two decimals, e.g. 0.5 gives "0.50".
     */
    fun formatValue(division: Suspension, blankString: String): String =
        when (value) {
            is BigDecimalEither.Failure -> blankString

            is BigDecimalEither.Success -> {
                // Monetary suspensions are shown truncated to whole units
                when (division) {
                    // The explicit cast is needed because Kotlin does not smart-cast an abstract
                    // property that subclasses override.
                    Suspension.MONETARY -> (value as BigDecimalEither.Success).value
                            .setScale(0, RoundingMode.DOWN)
                            .toPlainString()
                    else -> DecimalFormat("###0.00").format((value as BigDecimalEither.Success).value)
                }
            }
        }

    data class ForBuy(override val value: BigDecimalEither) : SuspensionValue()

    data class ForSell(override val value: BigDecimalEither) : SuspensionValue()
}
