/*
 * Holds the wire value of the response mode; JSON is the only one.
 */
package jp.co.weltalin.cybevio.sso

/**
 * response_modeパラメータの値
 */
enum class ResponseMode(val value: String) {
    JSON("json")
}
