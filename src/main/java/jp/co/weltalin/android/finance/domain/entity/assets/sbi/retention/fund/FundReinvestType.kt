package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/** 再投資区分 */
data class FundReinvestType(val value: StringEither)
