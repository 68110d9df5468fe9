package jp.co.weltalin.android.finance.domain.entity.fund.overview

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 区分
 */
data class AwardType(val value: StringEither)
