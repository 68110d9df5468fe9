package jp.co.weltalin.android.finance.presentation.assetmanagement.fund

import android.net.Uri
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.NeedRedirectException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.YidLoginException
import jp.co.weltalin.android.finance.presentation.BaseFragment
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment

/**
 * Shows a failed load of a fund account tab: maintenance and other errors as a message, a missing
 * sign-in as a message with retry; a redirect opens the service's page instead.
 */
fun showLoadError(error: Throwable, fragment: BaseFragment, showMessage: (messageId: Int, showRetry: Boolean) -> Unit) {
    when (error) {
        is MaintenanceModeException -> showMessage(R.string.fund_err_low_msg_01_401, false)
        is YidLoginException -> showMessage(R.string.fund_err_low_msg_01_451, true)
        is NeedRedirectException -> fragment.showFragment(FundTradeWebViewFragment.newInstance(Uri.parse(error.redirectUrl)), false)
        else -> showMessage(R.string.fund_err_low_msg_01_999, true)
    }
}
