/*
 * Holds the header name and value prefix that AvailableAreaInterceptor parses.
 */
package jp.co.weltalin.android.yrequiredcondition.infra

class ResponseHeaderParser(
    val headerKey: String = "X-Z-Chihaya",
    val resultKey: String = "r="
) {
    companion object
}
