/*
 * Maps a ranking position to a display group: ranks 1 to 3 each get their own value, 4 to 999 are
 * grouped by digit count, and any other rank falls to OTHER.
 */
package jp.co.weltalin.android.finance.domain.entity.ranking

/**
 * ランキング順位によるグループ分け
 */
enum class RankingGroup {
    FIRST, // 1位
    SECOND, // 2位
    THIRD, // 3位
    DIGIT_1, // 4位-9位
    DIGIT_2, // 10位-99位
    DIGIT_3, // 100位-999位
    /**
     * fromRank returns this for zero, negative and 1000-or-higher ranks.
     */
    OTHER; // Unknown

    companion object {

        /**
         * ランキング順位からランキンググループを取得
         */
        fun fromRank(rank: Int): RankingGroup = when (rank) {
            1 -> FIRST
            2 -> SECOND
            3 -> THIRD
            in 4..9 -> DIGIT_1
            in 10..99 -> DIGIT_2
            in 100..999 -> DIGIT_3
            else -> OTHER
        }
    }
}
