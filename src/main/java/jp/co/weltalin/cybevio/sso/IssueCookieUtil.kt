/*
 * Issues web login cookies from the native login state. switchAccount checks the native login and
 * returns early if CookieUtil already reports a login. Otherwise it gathers the yid, ID token,
 * snonce, URI scheme and client ID and builds a SWITCH_ACCOUNT SloginRequest for issueCookie.
 * issueCookie gets a redirect URL, turns error URLs into server or relogin errors, then fetches
 * cookies for that URL and saves them through CollectionUtils. Every checked failure reaches the
 * caller as an IssueCookieException.
 */
package jp.co.weltalin.cybevio.sso

import android.content.Context
import account.store.AccountStore
import app.presenter.CollectionUtils
import java.io.IOException
import jp.co.weltalin.cybevio.YJLoginManager
import app.cybevio.idtoken.IdToken
import cybevio.sso.login.SloginRequest
import lib.auth.core.common.util.CookieUtil

/**
 * OL内でCookie発行するUtil.
 */
internal class IssueCookieUtil {

    companion object {
        /**
         * Both singletons are fetched once, when the companion object is initialised.
         */
        private val LOGIN_STORE = AccountStore.getInstance()
        private val LOGIN_MANAGER = YJLoginManager.getInstance()

        @Throws(IssueCookieException::class)
        internal fun issueCookie(context: Context, sloginUtil: SloginRequest) {
            val networkError = IssueCookieError.NETWORK_ERROR
            val systemServerError = IssueCookieError.SYSTEM_SERVER_ERROR

            // リダイレクトURLを取得する.
            val redirectUrl = try {
                // Only IOException is mapped to NETWORK_ERROR. Any other exception passes through
                // unchanged.
                sloginUtil.fetchRedirectUrl()
            } catch (e: IOException) {
                throw IssueCookieException(networkError)
            }
            if (redirectUrl.isNullOrEmpty()) {
                throw IssueCookieException(systemServerError)
            }
            if (sloginUtil.isErrorUrl(redirectUrl)) {
                val authCode = sloginUtil.extractAuthCode(redirectUrl)
                // Example: an auth code of "10500" is below 11000 and leads to NEED_RELOGIN_ERROR.
                // "11000" or a missing code leads to SYSTEM_SERVER_ERROR.
                if (authCode == null || authCode.toInt() >= 11000) {
                    // システム系エラー.
                    throw IssueCookieException(systemServerError)
                }
                // 再度ログインが必要のエラー.
                throw IssueCookieException(IssueCookieError.NEED_RELOGIN_ERROR)
            }

            // Cookieを取得する.
            val u = CollectionUtils.getCookieRequestValue(context)
            val cookies: List<String>? = try {
                sloginUtil.fetchCookies(redirectUrl, u)
            } catch (e: IOException) {
                throw IssueCookieException(networkError)
            }
            // A null or empty cookie list counts as a server error, and nothing is saved.
            if (cookies.isNullOrEmpty()) {
                throw IssueCookieException(systemServerError)
            }

            // Cookieを保存する.
            CollectionUtils.saveCookies(context, cookies)
        }

        /**
         * アカウントを切り替える.
         *
         * @param context Context.
         */
        @Synchronized
        @Throws(IssueCookieException::class)
        fun switchAccount(context: Context) {
            // ネイティブがログイン済みの場合のみ実行.
            if (!YJLoginManager.isLoggedIn(context)) {
                throw IssueCookieException(IssueCookieError.NATIVE_LOGGED_OUT_ERROR)
            }
            // OLでログイン済みの場合もそのまま終了.
            if (CookieUtil.isSingleLoggingIn(context)) {
                // Returning here issues no request, and the caller sees a normal return.
                return
            }

            // @Synchronized on this companion function locks the companion object, so concurrent
            // switches run one after another. The values are checked in order, and the first null
            // one decides which error is thrown. The ID token is looked up for the current yid.
            val yid = LOGIN_MANAGER.getYid(context) ?: throw IssueCookieException(IssueCookieError.INVALID_YID_ERROR)
            val idTokenString = LOGIN_STORE.getIdTokenString(context, yid) ?: throw IssueCookieException(IssueCookieError.INVALID_IDTOKEN_ERROR)

            val snonce = LOGIN_STORE.getSharedSnonce(context) ?: throw IssueCookieException(IssueCookieError.INVALID_SNONCE_ERROR)
            val customUriScheme = LOGIN_MANAGER.getCustomUriScheme() ?: throw IssueCookieException(IssueCookieError.INVALID_CUSTOM_URI_SCHEME_ERROR)
            val clientId = LOGIN_MANAGER.getClientId() ?: throw IssueCookieException(IssueCookieError.INVALID_CLIENT_ID_ERROR)

            // スイッチアカウントのリクエストを作成.
            val sloginRequest = SloginRequest(
                idTokenString,
                snonce,
                "suggest",
                customUriScheme,
                clientId,
                YJLoginManager.getVersion(),
                SSOLoginTypeDetail.SWITCH_ACCOUNT,
                IdToken(idTokenString).getVersion()
                )

            // Cookieを発行して保存する.
            issueCookie(context, sloginRequest)
        }
    }
}
