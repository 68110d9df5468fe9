/*
 * Holds the result of a cross lookup: either a found category, which may be NONE, or the exception
 * raised instead.
 */
package jp.co.weltalin.android.finance.domain.entity.shared.item

/**
 * Result of finding Cross Category.
 */
sealed class CrossStatusEither {
    data class Success(val value: CrossCategory): CrossStatusEither()
    data class Failure(val exception: Exception): CrossStatusEither()


    enum class CrossCategory {
        GOLDEN_CROSS,
        DEAD_CROSS,
        NONE
    }
}
