package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 資本金
 */
data class CapitalStocks(val value: BigDecimalEither)
