package jp.co.weltalin.android.finance.presentation.assets.webview

import android.net.Uri

import jp.co.weltalin.android.finance.domain.usecase.assets.whitelist.GetWhiteList

class AggregationWebViewPresenter(
    val view: AggregationWebViewContract.View,
    private val getWhiteList: GetWhiteList
) : AggregationWebViewContract.Presenter {

    /**
     * Every requested key appears in the result, with absent keys mapped to NotFound rather than
     * null. Example: keys {code, state} on ?code=a give code=Found("a"), state=NotFound.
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
            /**
             * Patterns are unanchored and tested against the whole URI string; an empty list gives
             * NOT_MATCH.
             */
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
