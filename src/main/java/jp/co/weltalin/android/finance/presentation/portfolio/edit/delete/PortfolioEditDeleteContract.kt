/*
 * Declares a presenter that loads portfolios, reporting PortfolioData through onNext or failures
 * through onError.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.delete

import app.model.PortfolioData

interface PortfolioEditDeleteContract {
    interface Presenter {
        fun loadPortfolioList(onNext: (PortfolioData) -> Unit, onError: (Throwable) -> Unit)
    }
}
