package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 営業利益
 */
data class OperatingProfit(val value: BigDecimalEither)
