/*
 * Declares an interface whose only member is the two-value AddPortfolioType enum.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

interface PortfolioAddPageViewResourceInterface {

    enum class AddPortfolioType {
        CREATE,
        SELECT
    }
}
