package jp.co.weltalin.android.finance.presentation.presenter

/** No-argument callback used by [StockDetailOverviewPresenter] when requesting the minutely chart. */
class RequestMinutelyChartCallback(private val presenter: StockDetailOverviewPresenter) :
        () -> Unit {

    /**
     * Takes no result: once the request ends, the presenter's view is told the minutely chart
     * request has finished.
     */
    override fun invoke() {
        presenter.view.onMinutelyChartRequestFinished()
    }
}
