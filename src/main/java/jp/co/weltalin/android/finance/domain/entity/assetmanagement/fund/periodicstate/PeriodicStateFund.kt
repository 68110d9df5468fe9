package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate

import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * 積み立て投資信託 data class
 *
 * @param[fundCode] 投資信託コード
 * @param[fundName] 投資信託名
 * @param[accountType] 口座種別
 * @param[dividendType] 分配金再投資方式
 * @param[debitDay] 引落日
 * @param[debitPrice] 引落金額
 * @param[nextDebitDay] 次回引落日
 * @param[bonusAddingStateList] ボーナス時加算設定リスト
 **/
data class PeriodicStateFund(
    val fundCode: FundCode,
    val fundName: String,
    val accountType: SecuritiesAccountType,
    val dividendType: DividendType,
    val debitDay: Int,
    val debitPrice: BigDecimal?,
    val nextDebitDay: LocalDate?,
    val bonusAddingStateList: List<BonusAddingState>
)
