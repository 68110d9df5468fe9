/*
 * A memo is either a non-empty string or the single shared Empty instance, and ofString picks the
 * case.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

sealed class Memo {
    data class HasValue(
        val value: String
    ) : Memo()

    class Empty private constructor() : Memo(){
        companion object {
            val empty = Empty()
        }
    }
    companion object {
        /**
         * Null and "" both map to Empty.empty, while " " is not empty, so it becomes HasValue("
         * ").
         */
        fun ofString(string: String?): Memo = when {
            string != null && string.isNotEmpty() -> {
                HasValue(string)
            }
            else -> {
                Empty.empty
            }
        }
    }
}
