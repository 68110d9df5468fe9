/*
 * Success handler for checkUri, holding the caller's callback and the URI being checked.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import android.net.Uri

import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList
import jp.co.weltalin.android.finance.domain.usecase.assets.whitelist.GetWhiteList

class AggregationWebViewPresenterLoadSuccess(
    private val callback: (Pair<Uri, WhiteList>) -> Unit,
    private val uri: Uri
) : (GetWhiteList.Response) -> Unit {
    /**
     * Each response calls the callback once, with that URI paired with the response's white list.
     */
    override fun invoke(response: GetWhiteList.Response) {
        callback.invoke(Pair(uri, response.whiteList))
    }
}
