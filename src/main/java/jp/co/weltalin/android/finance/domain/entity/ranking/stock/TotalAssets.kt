package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither

/**
 * 総資産
 *
 * @return 総資産のBigDecimalEither値
 */
data class TotalAssets(
    val value: BigDecimalEither
)
