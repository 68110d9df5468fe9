/*
 * Models a ranking period: either a recurring daily, weekly or monthly window, or one past day
 * picked by how many days back.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking.stock

/**
 * Because it is sealed, a when expression over RankingTerm can cover every subtype without an else
 * branch.
 */
sealed class RankingTerm {
    sealed class RepeatPeriodic : RankingTerm() {
        /** 本日 */
        object Daily : RepeatPeriodic()

        /** 週間 */
        object Weekly : RepeatPeriodic()

        /** 月間 */
        object Monthly : RepeatPeriodic()
    }

    /** 各日ランキング */
    data class PreviousDaily(val previousType: PreviousType) : RankingTerm() {
        enum class PreviousType {
            ONE_DAY, // 前日
            FIVE_DAY, // 5日前
            TEN_DAY, // 10日前
        }
    }
}
