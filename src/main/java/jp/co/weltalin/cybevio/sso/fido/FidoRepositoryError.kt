/*
 * Names the kinds of repository failure. The message is a plain constructor parameter, not a
 * stored property.
 */
package jp.co.weltalin.cybevio.sso.fido

internal enum class FidoRepositoryError(message: String) {
    REQUEST_ERROR("failed to request"),
    NOT_FOUND_LOCATION_HEADER_ERROR("not found location header"),
    NOT_FOUND_SESSION_ERROR("not found session"),
    PARSE_RESPONSE_ERROR("failed to parse response"),
    PARSE_CALLBACK_URI_ERROR("failed to parse callback uri"),
    NOT_GRANT_URL("not grant url")
}
