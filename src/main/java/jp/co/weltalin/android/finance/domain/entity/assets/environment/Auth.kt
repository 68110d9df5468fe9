/*
 * Wraps a regexUrls string list; the empty companion lets extension functions attach to Auth.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.environment

data class Auth(val regexUrls: List<String>) {
    companion object
}
