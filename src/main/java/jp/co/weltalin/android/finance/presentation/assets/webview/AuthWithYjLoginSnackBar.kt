/*
 * Action that shows the login alert snack bar on the fragment's host activity, and does nothing
 * when there is none.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import jp.co.weltalin.android.finance.presentation.ui.view.LoginAlertSnackBar

class AuthWithYjLoginSnackBar(private val fragment: AggregationWebViewFragment) : () -> Unit {
    override fun invoke() {
        fragment.hostActivity?.let {
            LoginAlertSnackBar.createLoginSnackBar(it).show()
        }
    }
}
