/*
 * Decides how the web view should treat a URI. checkUri loads the white list through GetWhiteList
 * and, on success, returns the URI and the list to the caller's callback, which can then call
 * toContent to classify the URI. A failed load goes to AggregationWebViewPresenterLoadFailure,
 * which picks an error screen for the view. cancel stops a pending load.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

import android.net.Uri

import jp.co.weltalin.android.finance.domain.entity.assets.SecId
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList
import jp.co.weltalin.android.finance.domain.usecase.assets.whitelist.GetWhiteList
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class AggregationWebViewPresenter(
    val view: AggregationWebViewContract.View,
    private val getWhiteList: GetWhiteList
) : AggregationWebViewContract.Presenter {

    /**
     * Only stops the white list load; the presenter keeps no other state to reset.
     */
    fun cancel() {
        getWhiteList.cancel()
    }

    /**
     * Loads the white list and hands it to the callback with the URI; a failure shows an error
     * screen.
     */
    fun checkUri(uri: Uri, callback: (Pair<Uri, WhiteList>) -> Unit) {
        // The success handler captures the URI, so the callback gets it back together with the
        // loaded list.
        getWhiteList.execute(
            IUseCase.NoRequestValue,
            IUseCase.DelegateSubscriber(AggregationWebViewPresenterLoadSuccess(callback, uri), AggregationWebViewPresenterLoadFailure(this))
        )
    }

    /**
     * Sorts the URI by the first white list it matches: auth, then login auth, then browse. The
     * securities company is the URI's last path segment.
     */
    fun toContent(uri: Uri, whiteList: WhiteList): WhiteListContent {
        // The segment is matched with [^/]+$, so the path /x/y/abc yields abc. A path that ends in
        // a slash, or an empty path, yields null, and that null is passed to findByKey as is.
        val secId = SecId.findByKey(lastSegmentRegex.find(uri.path ?: "")?.value)
        return when {
            // Order matters: a URI that matches patterns in both the auth and browse lists becomes
            // Auth, never Browse.
            RegexResult.matchAny(uri, whiteList.auth.regexUrls) == RegexResult.MATCH -> {
                // getValue below cannot miss, because findQueryParameters returns an entry for
                // every requested key; a query missing from the URI becomes GetQuery.None.
                val queries = findQueryParameters(uri, setOf("code", "state"))
                WhiteListContent.Auth(
                    uri,
                    secId,
                    WhiteListContent.Auth.Code(queries.getValue("code").toGetQuery()),
                    WhiteListContent.Auth.State(queries.getValue("state").toGetQuery())
                )
            }
            RegexResult.matchAny(uri, whiteList.authWithYJLogin.regexUrls) == RegexResult.MATCH ->
                WhiteListContent.AuthWithYJLogin(uri, secId)
            RegexResult.matchAny(uri, whiteList.browse.regexUrls) == RegexResult.MATCH ->
                WhiteListContent.Browse(uri)
            else -> WhiteListContent.Unknown(uri)
        }
    }

    private fun ParseQueryResponse.toGetQuery(): GetQuery = when (this) {
        is ParseQueryResponse.Found -> GetQuery.Query(value)
        ParseQueryResponse.NotFound -> GetQuery.None
    }

    /**
     * Maps each requested key to Found with its decoded value, or to NotFound. If a key repeats in
     * the URI, getQueryParameter returns its first value.
     */
    fun findQueryParameters(uri: Uri, queryParameters: Set<String>) =
        queryParameters.associateWith { key ->
            uri.getQueryParameter(key)?.let { ParseQueryResponse.Found(it) }
                ?: ParseQueryResponse.NotFound
        }

    enum class RegexResult {
        MATCH,
        NOT_MATCH,
        ;

        companion object {
            fun matchAny(input: Uri, regexPatterns: List<String>): RegexResult =
                if (regexPatterns.any { input.toString().contains(it.toRegex()) }) {
                    MATCH
                } else {
                    NOT_MATCH
                }
        }
    }
    sealed class ParseQueryResponse {
        data class Found(val value: String) : ParseQueryResponse()
        object NotFound : ParseQueryResponse()
    }
    companion object {
        private val emptyUri = Uri.parse("")
        private val lastSegmentRegex = "[^/]+$".toRegex()
    }
}
