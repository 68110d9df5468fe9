package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate

import org.threeten.bp.LocalDate

/**
 * 積み立て稼働中投資信託 data class
 * @param[funds] 投資信託リスト
 * @param[totalCount] 件数
 * @param[baseDate] 投資信託リストの基準日
 */
data class PeriodicStateFunds(
    val funds: List<PeriodicStateFund>,
    val totalCount: Int,
    val baseDate: LocalDate?
)
