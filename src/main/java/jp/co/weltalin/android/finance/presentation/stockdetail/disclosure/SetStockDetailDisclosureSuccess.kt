/*
 * Success callback that redraws only the adapter row at position.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class SetStockDetailDisclosureSuccess(
    private val presenter: StockDetailDisclosurePresenter,
    private val position: Int
) : (IUseCase.NoResponseValue) -> Unit {
    /**
     * The presenter's view must be a StockDetailDisclosureFragment or the cast throws; a null
     * adapter means no redraw.
     */
    override fun invoke(it: IUseCase.NoResponseValue) {
        (presenter.view as StockDetailDisclosureFragment)
            .adapter?.notifyItemChanged(position)
    }
}
