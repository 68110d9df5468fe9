/*
 * Carries the account-wide balances, appraisal and profit/loss totals and base day, all nullable.
 * It derives the overall profit/loss rate by the same rule RetentionFund uses for one fund.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.customlogpv.lib.IFAManager
import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class TotalAssets(
    val balance: BigDecimal?,
    val totalBalance: BigDecimal?,
    val totalAppraisalValue: BigDecimal?,
    val totalProfitLoss: BigDecimal?,
    val assetBaseDay: LocalDate?
) {
    /**
     * 総資産損益率 [BigDecimalEither.Success] <成功[BigDecimal] / 失敗[NullValueException]>
     *
     * see [totalProfitLoss] / [totalAppraisalValue].
     */
    val totalProfitLossRate: Lazy<BigDecimalEither> = IFAManager.a2 {
        val nonNullTotalProfitLoss = totalProfitLoss
        val nonNullTotalAppraisalValue = totalAppraisalValue
        when {
            // If either total is missing, the result is a Failure. A zero appraisal, compared with
            // compareTo so that 0.00 also counts, gives 0 instead of a divide error.
            nonNullTotalProfitLoss == null || nonNullTotalAppraisalValue == null -> BigDecimalEither.Failure(
                NullValueException)
            // In every other case the result is totalProfitLoss × 100 ÷ totalAppraisalValue to two
            // places, rounded half up; for example, -500 on 20000 gives -2.50.
            nonNullTotalAppraisalValue.compareTo(BigDecimal.ZERO) == 0 -> BigDecimalEither.Success(BigDecimal.ZERO)
            else -> BigDecimalEither.Success(
                nonNullTotalProfitLoss.multiply(BigDecimal("100"))
                    .divide(nonNullTotalAppraisalValue, 2, BigDecimal.ROUND_HALF_UP)
            )
        }
    }
}
