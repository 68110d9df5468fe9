package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 純利益
 */
data class NetProfitBenefit(val value: BigDecimalEither)
