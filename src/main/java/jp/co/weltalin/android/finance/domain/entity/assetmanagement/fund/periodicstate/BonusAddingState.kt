package jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.periodicstate

import java.math.BigDecimal

/**
 * ボーナス時加算設定 data class
 * @param[month] 入金月
 * @param[price] ボーナス時加算後の入金額
 */
data class BonusAddingState(
    val month: Int?,
    val price: BigDecimal?
)
