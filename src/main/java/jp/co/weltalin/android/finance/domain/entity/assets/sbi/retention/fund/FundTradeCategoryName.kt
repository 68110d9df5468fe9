package jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.fund

import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/** 課税区分 */
data class FundTradeCategoryName(val value: StringEither)
