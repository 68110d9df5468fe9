/*
 * Acts as a Throwable callback for YFinAlertStockListPresenter. It shows the error and the refresh
 * control only while isViewUnavailable is false, and for a NeedLoginException it then hides
 * refresh again.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.exception.NeedLoginException

class YFinAlertStockListErrorHandler(private val presenter: YFinAlertStockListPresenter) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (!presenter.isViewUnavailable) {
            presenter.view.showError()
            presenter.view.showRefresh()
            if (throwable is NeedLoginException) {
                presenter.view.hideRefresh()
            }
        }
    }
}
