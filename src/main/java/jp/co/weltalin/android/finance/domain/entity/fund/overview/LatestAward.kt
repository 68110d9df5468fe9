/*
 * Pairs an award's name with the year it was given, as one overview value.
 */
package jp.co.weltalin.android.finance.domain.entity.fund.overview

data class LatestAward(
    val awardName: AwardName,
    val awardYear: AwardYear
)
