/*
 * Wraps a regexUrls string list, held by WhiteList beside Auth and Browse.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.environment

data class AuthWithYJLogin(val regexUrls: List<String>) {
    companion object
}
