package jp.co.weltalin.android.finance.domain.entity.fund.overview

/**
 * 受賞歴情報
 */
data class Award(val awardName: AwardName, val awardYear: AwardYear, val awardType: AwardType)
