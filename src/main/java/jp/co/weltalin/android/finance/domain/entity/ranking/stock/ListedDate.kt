package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

/**
 * 上場日
 */
data class ListedDate(val value: DateEither)
