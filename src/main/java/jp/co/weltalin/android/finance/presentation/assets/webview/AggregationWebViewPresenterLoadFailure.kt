/*
 * Turns a failed white list load into an error screen: the exception type picks the ErrorViewType,
 * and the presenter's view, used as AggregationWebViewFragment, shows it.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import jp.co.weltalin.android.finance.domain.entity.assets.shared.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assets.shared.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException

class AggregationWebViewPresenterLoadFailure(private val presenter: AggregationWebViewPresenter) : (Throwable) -> Unit {
    /**
     * Any exception other than the three listed is shown as INTERNAL_SERVER_ERROR;
     * WEB_VIEW_CUSTOM_ERROR is never chosen here.
     */
    override fun invoke(e: Throwable) {
        (presenter.view as AggregationWebViewFragment).showError(
            when (e) {
                is NetworkOfflineException -> AggregationWebViewContract.ErrorViewType.OFFLINE_ERROR
                is MaintenanceModeException -> AggregationWebViewContract.ErrorViewType.MAINTENANCE_ERROR
                is YidLoginException -> AggregationWebViewContract.ErrorViewType.YID_LOGIN_ERROR
                else -> AggregationWebViewContract.ErrorViewType.INTERNAL_SERVER_ERROR
            }
        )
    }
}
