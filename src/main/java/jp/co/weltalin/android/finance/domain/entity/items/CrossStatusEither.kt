/*
 * Either-style result holding a CrossCategory on success, or the caught Exception on failure.
 */
package jp.co.weltalin.android.finance.domain.entity.items

sealed class CrossStatusEither {
    data class Success(val value: CrossCategory) : CrossStatusEither()
    data class Failure(val exception: Exception) : CrossStatusEither()
    enum class CrossCategory {
        GOLDEN_CROSS, DEAD_CROSS, NONE
    }
}
