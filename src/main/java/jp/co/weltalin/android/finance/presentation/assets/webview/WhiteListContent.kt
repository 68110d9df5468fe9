/*
 * Outcome of classifying a URI with toContent. Auth carries the code and state query values, each
 * possibly None. AuthWithYJLogin carries the securities company, while Browse and Unknown keep
 * only the URI.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import android.net.Uri

import jp.co.weltalin.android.finance.domain.entity.assets.SecId

sealed class WhiteListContent {
    data class Browse(val uri: Uri) : WhiteListContent()
    data class Auth(
        val uri: Uri,
        val secId: SecId,
        val code: Code,
        val state: State
    ) : WhiteListContent() {
        /**
         * Code and State wrap the same GetQuery type, so the two values cannot be swapped by
         * position.
         */
        data class Code(val value: GetQuery)
        data class State(val value: GetQuery)
    }
    data class AuthWithYJLogin(
        val uri: Uri,
        val secId: SecId
    ) : WhiteListContent()

    data class Unknown(val uri: Uri) : WhiteListContent()
}
