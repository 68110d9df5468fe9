package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 賞名
 */
data class AwardName(val value: StringEither)
