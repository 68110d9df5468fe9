package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 経常利益
 */
data class CurrentProfit(val value: BigDecimalEither)
