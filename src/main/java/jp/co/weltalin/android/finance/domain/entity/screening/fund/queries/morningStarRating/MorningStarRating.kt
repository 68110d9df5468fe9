package jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.morningStarRating

import java.io.Serializable

/**
 * モーニングスターレーティングEntity
 *
 * @property one Boolean
 * @property two Boolean
 * @property three Boolean
 * @property four Boolean
 * @property five Boolean
 */
data class MorningStarRating(
        val one: Boolean = false,
        val two: Boolean = false,
        val three: Boolean = false,
        val four: Boolean = false,
        val five: Boolean = false
) : Serializable {
    /**
     * Shared default with all five ratings false; copy(three = true) derives a selection without
     * changing it.
     */
    companion object {
        @JvmStatic
        val defaultInstance = MorningStarRating()
    }
}
