package jp.co.weltalin.android.finance.domain.entity.items.incentive

/**
 * 優待権利日
 */
data class IncentiveSettlementDay(val value: String)
