/*
 * Lists the causes of a failed cookie issue, grouped as network, server and app side. Each entry
 * carries a message that IssueCookieException passes to Exception.
 */
package jp.co.weltalin.cybevio.sso

/**
 * cookie発行時のerror.
 */
enum class IssueCookieError(val message: String) {
    // network系
    NETWORK_ERROR("network error"),

    // サーバー系
    NEED_RELOGIN_ERROR("need relogin error"),
    SYSTEM_SERVER_ERROR("system server error"),

    // アプリ側
    NATIVE_LOGGED_OUT_ERROR("native logged out error"),
    /**
     * switchAccount throws each INVALID_* entry when the value it needs is null.
     */
    INVALID_YID_ERROR("yid is null"),
    INVALID_IDTOKEN_ERROR("idtoken is null"),
    INVALID_SNONCE_ERROR("snonce is null"),
    INVALID_CUSTOM_URI_SCHEME_ERROR("custom uri scheme is null"),
    INVALID_CLIENT_ID_ERROR("client id is null"),
}
