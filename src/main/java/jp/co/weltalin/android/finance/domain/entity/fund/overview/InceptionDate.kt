package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.DateEither

/**
 * 設定日
 */
data class InceptionDate(val value: DateEither)
