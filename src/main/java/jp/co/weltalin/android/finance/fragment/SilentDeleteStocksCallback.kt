/*
 * Acts as a no-argument function over the delete-stock fragment, clearing stored keys before it
 * cancels the presenter's use case.
 */
package jp.co.weltalin.android.finance.fragment

import android.content.Context
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.presentation.portfolio.stock.delete.PortfolioDeleteStockPresenter

/**
 * Clears the stored portfolio keys and cancels the presenter's pending use case.
 */
class SilentDeleteStocksCallback(
        private val context: Context,
        private val fragment: YFinPortfolioDeleteStockFragment
) : () -> Unit {

    override operator fun invoke() {
        SettingsStore.clearPortfolioKeys(context)
        // Both casts throw ClassCastException on any other presenter or use-case type, and by then
        // the keys have already been cleared.
        val deleteStockPresenter = fragment.presenter as PortfolioDeleteStockPresenter
        val useCase = deleteStockPresenter.setPortfolioDetail as UseCaseHelper<*, *, *, *>
        useCase.cancel()
    }

}
