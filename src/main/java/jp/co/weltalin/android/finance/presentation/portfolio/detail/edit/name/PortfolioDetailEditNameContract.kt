/*
 * Declares the edit-name contract, whose nested Presenter interface has no members.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name

interface PortfolioDetailEditNameContract {

    interface Presenter
}
