/*
 * Handles a fund overview response by hiding the loading indicator and then showing fund view
 * data. That data is built from the raw response and the blank text held in the presenter's
 * deferredViewValue.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract

// ﾌｧﾝﾄﾞ詳細
internal class FundOverviewOnSuccess(
        private val presenter: StockDetailOverviewPresenter
) : (GetFundOverview.Response) -> Unit {
    override fun invoke(response: GetFundOverview.Response) {
        presenter.view.hideLoading()

        // This requires deferredViewValue to already hold a BlankString; any other value makes the
        // cast throw.
        val blankString = presenter.deferredViewValue.value as StockDetailOverviewContract.BlankString
        val syntheticValue = StockDetailOverviewContract.FundOverviewViewData(response.response, blankString)

        presenter.view.showFundOverview(
                syntheticValue
        )
    }
}
