/*
 * Handles a successful target-return update, which yields no value, by refreshing the presenter
 * and then hiding the progress indicator.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

// Success callback of setting the target return.
class TradeHistoryPresenterSetTarget1(private val presenter: TradeHistoryPresenter) : (IUseCase.NoResponseValue) -> Unit {

    /**
     * The cast throws if the presenter's view is not a SbiTradeHistoryFragment.
     */
    override fun invoke(value: IUseCase.NoResponseValue) {
        presenter.refresh()
        (presenter.view as SbiTradeHistoryFragment).hideProgress()
    }
}
