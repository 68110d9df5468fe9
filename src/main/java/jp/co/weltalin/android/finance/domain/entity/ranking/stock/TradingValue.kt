package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 売買代金
 *
 * @return 売買代金のBigDecimalEither値
 */
data class TradingValue(
    val value: BigDecimalEither
)
