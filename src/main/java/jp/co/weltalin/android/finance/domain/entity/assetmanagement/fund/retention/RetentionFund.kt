/*
 * Holds one held fund's identity, account type, dividend setting and nullable price, unit and
 * valuation figures. It also exposes a profit rate, typed Lazy<BigDecimalEither>, derived from
 * appraisalProfitLoss and appraisalValue.
 */
package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.customlogpv.lib.IFAManager
import java.math.BigDecimal

/**
 * 保有証券 data class
 * @param[fundName] 証券名
 * @param[fundCode] 証券コード
 * @param[accountType] 口座種別
 * @param[dividendType] 分配金再投資方式
 * @param[price] 基準価額
 * @param[amount] 保有口数
 * @param[appraisalValue] 評価額
 * @param[appraisalProfitLoss] 評価損益
 */
data class RetentionFund(
    val fundCode: FundCode,
    val fundName: String,
    val accountType: SecuritiesAccountType,
    val dividendType: DividendType,
    val price: BigDecimal?,
    val amount: BigDecimal?,
    val appraisalValue: BigDecimal?,
    val appraisalProfitLoss: BigDecimal?
) {
    /**
     * 評価損益率 [BigDecimalEither.Success] <成功[BigDecimal] / 失敗[NullValueException]>
     *
     * see [appraisalProfitLoss] / [appraisalValue].
     */
    val appraisalProfitRate: Lazy<BigDecimalEither> = IFAManager.a2 {
        // Copying the properties into locals lets the when branches smart-cast them to non-null;
        // if either is missing the result is a Failure, not a number.
        val nonNullProfitLoss = appraisalProfitLoss
        val nonNullAppraisalValue = appraisalValue
        // The result is a percentage to two places, rounded half up: a gain of 1234 on a value of
        // 10000 gives 123400 / 10000 = 12.34, and 2 on 3 gives 66.67.
        when {
            nonNullProfitLoss == null || nonNullAppraisalValue == null -> BigDecimalEither.Failure(NullValueException)
            // compareTo, unlike equals, treats 0 and 0.00 as equal, so any zero value returns 0
            // before divide, which would throw on a zero divisor.
            nonNullAppraisalValue.compareTo(BigDecimal.ZERO) == 0 -> BigDecimalEither.Success(BigDecimal.ZERO)
            else -> BigDecimalEither.Success(
                nonNullProfitLoss.multiply(BigDecimal("100"))
                    .divide(nonNullAppraisalValue, 2, BigDecimal.ROUND_HALF_UP)
            )
        }
    }
}
