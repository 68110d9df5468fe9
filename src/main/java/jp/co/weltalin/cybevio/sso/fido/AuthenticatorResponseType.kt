/*
 * Sorts a result Intent into RESPONSE, ERROR or UNDEFINED.
 */
package jp.co.weltalin.cybevio.sso.fido

/**
 * FIDO2 APIの結果Intentの種類
 */
enum class AuthenticatorResponseType {
    RESPONSE,
    ERROR,
    UNDEFINED
}
