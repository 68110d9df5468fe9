/*
 * The identifier either holds a string or is the single shared Empty instance.
 */
package jp.co.weltalin.android.finance.domain.entity.portfolio

sealed class PortfolioId {
    data class HasValue(
        val value: String
    ) : PortfolioId()

    class Empty private constructor() : PortfolioId(){
        companion object {
            val empty = Empty()
        }
    }
}
