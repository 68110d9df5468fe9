/*
 * Lists login types, each with a distinct code string. Activities here pass their type to
 * AuthorizationController or SuggestLoginHelper; for example, OneTapLoginActivity uses
 * REQUEST_LOGIN ("app_onetap").
 */
package jp.co.weltalin.cybevio.sso;

/**
 * SSOでログインするタイプの詳細を表す列挙型
 */
public enum SSOLoginTypeDetail {
    ZERO_TAP_LOGIN("app_zerotap"),
    REQUEST_LOGIN("app_onetap"),
    PROMOTION_LOGIN("app_promotion"),
    DEEP_LINK_LOGIN("app_deeplink"),
    REFRESH_TOKEN_LOGIN("app_login_refresh_token"),
    CHROME_ZERO_TAP_LOGIN("app_chrome_zerotap"),
    CYBEVIO_LOGIN("webview_cybevio"),
    LOGIN_ANOTHER_ACCOUNT("app_login_another_account"),
    UPDATE_ZERO_TAP_LOGIN("app_update_zerotap"),
    BROWSER_LOGIN_SYNC("app_browsersync"),
    SWITCH_ACCOUNT("app_sync_zerotap"),
    FIDO("app_fido"),
    DELETE_ID("delete_id");

    public final String code;

    SSOLoginTypeDetail(String code) {
        this.code = code;
    }
}
