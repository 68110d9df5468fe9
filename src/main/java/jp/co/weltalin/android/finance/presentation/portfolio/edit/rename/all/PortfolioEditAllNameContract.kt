package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

import app.model.PortfolioData
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio

interface PortfolioEditAllNameContract {
    interface Presenter {
        /**
         * onNext gets the list as shown (ids and names) paired with the portfolios it came from.
         */
        fun loadPortfolioList(onNext: (Pair<PortfolioData, List<Portfolio>>) -> Unit, onError: (Throwable) -> Unit)
        fun updatePortfolioList(portfolios: List<Portfolio>, onNext: () -> Unit, onError: (Throwable) -> Unit)
    }
}
