package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.IntEither

/**
 * 従業員数（連結）
 */
data class ConsolidatedEmployees(val value: IntEither)
