/*
 * Drives the recurring purchase tab. loadPeriodicStates runs GetPeriodicState for one page and
 * builds a header from the response plus one row per fund, each given the blank string resource as
 * filler. When hasNext is false, the footer becomes Complete. Errors go through showLoadError,
 * which shows a message on the view or opens a web view screen. dispose cancels both use cases.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.periodicstate.GetPeriodicState
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.periodicstate.GetPeriodicStateImpl
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.showLoadError

/**
 * 積立画面のPresenter: fetches a page of recurring purchases and hands the header and rows to the
 * fragment, or shows the error the service answered with.
 */
class PeriodicStatePresenter(
    val view: PeriodicStateContract.View,
    private val getPeriodicState: GetPeriodicState,
    val sendPageViewLogUseCase: SendPageViewLog
) : PeriodicStateContract.Presenter {

    /**
     * @param onLoaded receives the header and the page's rows; the list footer turns Complete on
     * the last page
     */
    fun loadPeriodicStates(page: Int, onLoaded: (PeriodicStateAdapter.Content.Header, List<PeriodicStateAdapter.Content.PeriodicState>) -> Unit) {
        val useCase = getPeriodicState as GetPeriodicStateImpl
        val fragment = view as PeriodicStateFragment
        // The header is rebuilt from each page's response, so every call of onLoaded carries a
        // fresh header alongside that page's rows. The footer step uses as?, so it is skipped when
        // the list holds no PeriodicStateAdapter.
        useCase.execute(GetPeriodicState.Request(page), IUseCase.DelegateSubscriber(
            next = { response ->
                val blank = fragment.getString(R.string.blank)
                onLoaded(
                    PeriodicStateAdapter.Content.Header(PeriodicStateContract.PeriodicStateHeaderViewData(response.periodicStateFunds, blank)),
                    response.periodicStateFunds.funds.map { PeriodicStateAdapter.Content.PeriodicState(PeriodicStateContract.PeriodicStateViewData(it, blank)) }
                )
                if (!response.hasNext) {
                    (fragment.binding.rvPeriodicStates.adapter as? PeriodicStateAdapter)?.updateFooter(PeriodicStateAdapter.Content.Footer.Complete)
                }
            },
            error = { showLoadError(it, fragment) { messageId, showRetry -> view.showMessage(messageId, showRetry, false, false) } }
        ), useCase.ProcessImpl())
    }

    fun dispose() {
        (getPeriodicState as GetPeriodicStateImpl).cancel()
        sendPageViewLogUseCase.cancel()
    }
}
