/*
 * Wraps a regexUrls string list, which WhiteList holds as its browse entry.
 */
package jp.co.weltalin.android.finance.domain.entity.assets.environment

data class Browse(val regexUrls: List<String>)
