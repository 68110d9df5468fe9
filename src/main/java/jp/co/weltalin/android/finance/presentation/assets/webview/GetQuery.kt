/*
 * Result of reading one query parameter: Query holds its value, None means the URI lacked it.
 */
package jp.co.weltalin.android.finance.presentation.assets.webview

sealed class GetQuery {
    data class Query(val value: String) : GetQuery()
    object None : GetQuery()
}
