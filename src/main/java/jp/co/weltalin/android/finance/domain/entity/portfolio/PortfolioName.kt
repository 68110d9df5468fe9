/*
 * A portfolio name either holds a non-empty string or is the single shared Empty instance, and it
 * is built through ofString.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

sealed class PortfolioName {
    data class HasValue(
        val value: String
    ) : PortfolioName()

    class Empty private constructor() : PortfolioName(){
        companion object {
            val empty = Empty()
        }
    }
    companion object {
        /**
         * Null or "" gives Empty.empty, and any other string, including blanks, becomes HasValue.
         */
        fun ofString(string: String?): PortfolioName = when {
            string != null && string.isNotEmpty() -> {
                HasValue(string)
            }
            else -> {
                Empty.empty
            }
        }
    }
}
