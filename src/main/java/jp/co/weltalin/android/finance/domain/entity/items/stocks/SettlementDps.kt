package jp.co.weltalin.android.finance.domain.entity.items.stocks

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEmptyEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

/**
 * 1株配当
 * Settlement Dps
 */
data class SettlementDps(
    val dps: BigDecimalEmptyEither,
    val settlementPeriod: DateEither
)
