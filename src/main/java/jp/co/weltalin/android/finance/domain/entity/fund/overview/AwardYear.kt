package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 受賞年
 */
data class AwardYear(val value: StringEither)
