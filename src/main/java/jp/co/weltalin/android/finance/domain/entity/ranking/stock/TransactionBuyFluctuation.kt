package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 売買手口買い変化数
 *
 * @return 売買手口買い変化数のBigDecimalEither値
 */
data class TransactionBuyFluctuation(
    val value: BigDecimalEither
)
