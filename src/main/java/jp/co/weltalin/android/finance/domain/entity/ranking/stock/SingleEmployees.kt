package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

/**
 * 個別企業の従業員数
 *
 * @return 個別企業の従業員数のIntEither値
 */
data class SingleEmployees(
    val value: IntEither
)
