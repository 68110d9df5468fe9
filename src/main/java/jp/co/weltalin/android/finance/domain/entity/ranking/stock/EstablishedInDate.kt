package jp.co.weltalin.android.finance.domain.entity.ranking.stock

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

/**
 * 設立日
 */
data class EstablishedInDate(val value: DateEither)
