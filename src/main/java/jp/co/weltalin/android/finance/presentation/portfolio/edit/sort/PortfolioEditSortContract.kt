/*
 * Declares a presenter that loads portfolios as PortfolioData and saves a given Portfolio list,
 * each reporting success or a Throwable through callbacks.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

import app.model.PortfolioData
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio

interface PortfolioEditSortContract {
    interface Presenter {
        fun loadPortfolioList(onNext: (PortfolioData) -> Unit, onError: (Throwable) -> Unit)
        fun updatePortfolioList(portfolios: List<Portfolio>, onNext: () -> Unit, onError: (Throwable) -> Unit)
    }
}
