/*
 * Action for an AuthWithYJLogin result. It gives the web view fragment a new
 * ConnectionCheckFragment for that result's secId, with validate set to false.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import jp.co.weltalin.android.finance.presentation.assets.connection.ConnectionCheckFragment

class AuthWithYjLoginConnectionCheck(
    private val fragment: AggregationWebViewFragment,
    private val login: WhiteListContent.AuthWithYJLogin
) : () -> Unit {
    override fun invoke() {
        fragment.showConnectionCheck(
            connectionCheckFragment = ConnectionCheckFragment.newInstance(login.secId),
            validate = false
        )
    }
}
