/*
 * Runs the disclosure use cases for StockDetailDisclosureFragment. load and setAlreadyRead each
 * cast their use case to its Impl class and run it with that class's ProcessImpl. The page number
 * travels into the reply so the fragment knows whether to start over. The fragment's onDestroy
 * calls dispose, which cancels both use cases.
 */
package jp.co.weltalin.android.finance.presentation.stockdetail.disclosure

import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureNumber
import jp.co.weltalin.android.finance.domain.entity.stock.disclosure.DisclosureViewDateTime
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosure
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockDisclosureImpl
import jp.co.weltalin.android.finance.domain.usecase.stock.SetStockDisclosureAlreadyRead
import jp.co.weltalin.android.finance.domain.usecase.stock.SetStockDisclosureAlreadyReadImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class StockDetailDisclosurePresenter(
    val view: StockDetailDisclosureContract.View,
    private val getStockDisclosure: GetStockDisclosure,
    private val setStockDisclosureAlreadyRead: SetStockDisclosureAlreadyRead
) : StockDetailDisclosureContract.Presenter {

    /**
     * Loads one page of the stock's disclosures out by time; the view adds its rows (page 1
     * replaces them).
     */
    fun load(code: Code.Stock, page: Page, time: DisclosureViewDateTime) {
        // Only GetStockDisclosureImpl is accepted here, and its ProcessImpl runs the request.
        val useCase = getStockDisclosure as GetStockDisclosureImpl
        useCase.execute(
            GetStockDisclosure.Request(code, page, time),
            IUseCase.DelegateSubscriber({ (view as StockDetailDisclosureFragment).showDisclosures(it, page) }),
            useCase.ProcessImpl()
        )
    }

    /** Stores the disclosure as read; SetStockDetailDisclosureSuccess then redraws its row. */
    fun setAlreadyRead(disclosureNumber: DisclosureNumber, position: Int) {
        val useCase = setStockDisclosureAlreadyRead as SetStockDisclosureAlreadyReadImpl
        useCase.execute(
            SetStockDisclosureAlreadyRead.Request(disclosureNumber),
            IUseCase.DelegateSubscriber(SetStockDetailDisclosureSuccess(this, position), SetStockDetailDisclosureFailure),
            useCase.ProcessImpl()
        )
    }

    fun dispose() {
        (getStockDisclosure as GetStockDisclosureImpl).cancel()
        (setStockDisclosureAlreadyRead as SetStockDisclosureAlreadyReadImpl).cancel()
    }
}
