/*
 * Builds the authorization request URI for the login endpoint, with prompt, login screen options,
 * scope, PKCE, state and nonce parameters. Each call generates fresh random PKCE, state and nonce
 * values and stores them in shared singletons: the code verifier goes in the login manager's
 * deviceId, and state and nonce go in CollectionUtils. These writes are side effects of building
 * the URI, so each new call replaces the values kept from the previous request.
 */
package jp.co.weltalin.cybevio.sso.api.authorization

import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import app.presenter.CollectionUtils
import app.tracking.util.LogLevel2
import app.cybevio.oauth2.AuthorizeUrlBuilder
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.UUID
import jp.co.weltalin.cybevio.YJLoginManager
import jp.co.weltalin.cybevio.data.util.PKCEUtil
import jp.co.weltalin.cybevio.sso.AmrValues
import jp.co.weltalin.cybevio.sso.PassportFlowType
import jp.co.weltalin.cybevio.sso.ResponseMode
import jp.co.weltalin.cybevio.sso.SSOLoginTypeDetail

/**
 * buildAuthorizationUri also serves the FIDO session request, which sets amrValues, responseMode
 * and passportFlowType.
 */
object AppAuthorizationRequest {

    @JvmStatic
    fun createAuthorizationUri(
        prompt: String,
        loginTypeDetail: SSOLoginTypeDetail
    ): Uri =
        buildAuthorizationUri(prompt, loginTypeDetail)

    @JvmStatic
    fun createAuthorizationUriWithServiceUrl(
        prompt: String,
        loginTypeDetail: SSOLoginTypeDetail,
        serviceUrl: String?
    ): Uri =
        buildAuthorizationUri(prompt, loginTypeDetail, serviceUrl)

    /**
     * 認可リクエストURIを生成します。
     *
     * @param prompt prompt
     * @param loginTypeDetail ログイン画面の表示設定
     * @param serviceUrl service_urlパラメータの値
     * @param idTokenHint id_token_hintパラメータの値
     * @param amrValues 認証手段設定
     * @param responseMode response_modeパラメータの値
     * @param passportFlowType passport_flow_typeパラメータの値
     * @return 認可リクエストURI
     */
    fun buildAuthorizationUri(
        prompt: String,
        loginTypeDetail: SSOLoginTypeDetail,
        serviceUrl: String? = null,
        idTokenHint: String? = null,
        amrValues: AmrValues? = null,
        responseMode: ResponseMode? = null,
        passportFlowType: PassportFlowType? = null
    ): Uri {
        val yJLoginManager = YJLoginManager.getInstance()
        val client_id = yJLoginManager.clientId
        val redirect_uri = yJLoginManager.customUriScheme
        val builder = AuthorizeUrlBuilder(
            "https://yjapp.auth.login.weltalin.co.jp/cybevio/v2/authorization",
            client_id
        )
        builder.redirectUri = redirect_uri
        // In OpenID Connect, "code id_token" is the hybrid flow, which asks for an authorization
        // code and an ID token in the same response.
        builder.responseType = "code id_token"
        builder.appendParameter("display", "inapp")
        builder.appendParameter("prompt", prompt)
        builder.appendParameter("login_type", "suggest")

        // 認証後の遷移先URLを保持しておく
        // Keep destination URL after authentication
        if (serviceUrl != null) {
            builder.appendParameter("service_url", serviceUrl)
        }

        // The generated UUID is stored back into appName, so later requests send the same snonce
        // for as long as appName stays non-empty.
        if (TextUtils.isEmpty(yJLoginManager.appName)) {
            yJLoginManager.appName = UUID.randomUUID().toString()
        }
        builder.appendParameter("snonce", yJLoginManager.appName)

        // PKCEパラメータを生成し、code_verifierを一時的に保持
        // Generate PKCE parameters and temporarily hold the code verifier
        yJLoginManager.deviceId = ""
        // deviceId was cleared just before, so it stays empty whenever no challenge is produced.
        // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING together, so the 32 random bytes become a
        // 43-character verifier.
        val pkceKey = ByteArray(32)
        SecureRandom().nextBytes(pkceKey)
        val code_verifier = android.util.Base64.encodeToString(pkceKey, 11)
        if (!TextUtils.isEmpty(code_verifier)) {
            var code_challenge = ""
            try {
                // The challenge is the SHA-256 digest of the verifier, again 32 bytes, encoded the
                // same way into 43 characters. The verifier is pure ASCII, so ISO-8859-1 yields
                // one byte per character.
                val digest = MessageDigest.getInstance("SHA-256")
                val bytes = code_verifier.toByteArray(Charset.forName("ISO_8859_1"))
                digest.update(bytes)
                code_challenge =
                    android.util.Base64.encodeToString(digest.digest(), 11)
            } catch (e: NoSuchAlgorithmException) {
                LogLevel2.error(PKCEUtil.TAG, "SHA-256 is not supported on this device!")
            } catch (e: UnsupportedEncodingException) {
                LogLevel2.error(PKCEUtil.TAG, "ISO-8859-1 encoding not supported on this device!")
            }
            // If hashing failed the challenge stays empty, so the request goes out without PKCE
            // parameters and deviceId keeps its cleared value.
            if (!TextUtils.isEmpty(code_challenge)) {
                yJLoginManager.deviceId = code_verifier // 1時的に保持
                builder.appendParameter("code_challenge", code_challenge)
                builder.appendParameter("code_challenge_method", "S256")
            }
        }

        // SDKのバージョンを送信する。
        // Send SDK version
        builder.appendParameter("sdk", "6.8.0a")

        // ログイン画面の表示内容を選択する
        // Select the display content of the login screen
        builder.appendParameter("login_type_detail", loginTypeDetail.code)

        // スコープ
        // scopes
        builder.appendParameter("scope", yJLoginManager.scope)

        // c_auth=1 is sent only when carrier login is set, and each optional argument below is
        // appended only when it is non-null.
        if (yJLoginManager.isCarrierLogin) {
            builder.appendParameter("c_auth", "1")
        }
        if (idTokenHint != null) {
            builder.appendParameter("id_token_hint", idTokenHint)
        }
        if (amrValues != null) {
            builder.appendParameter("amr_values", amrValues.value)
        }
        if (responseMode != null) {
            builder.appendParameter("response_mode", responseMode.value)
        }
        if (passportFlowType != null) {
            builder.appendParameter("passport_flow_type", passportFlowType.value)
        }

        // Generate the state and nonce parameters, each 32 random bytes, URL-safe Base64 encoded.
        val state_bytes = ByteArray(32)
        SecureRandom().nextBytes(state_bytes)
        val state = android.util.Base64.encodeToString(state_bytes, 11)
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        val nonce = android.util.Base64.encodeToString(bytes, 11)
        builder.state = state
        builder.appendParameter("nonce", nonce)

        // Each saved value is written inside its own block synchronized on the CollectionUtils
        // class object.
        synchronized(CollectionUtils::class.java) {
            CollectionUtils.savedState = state
        }
        synchronized(CollectionUtils::class.java) {
            CollectionUtils.savedNonce = nonce
        }

        // The endpoint string is parsed so its scheme, authority and path can be copied into
        // uriBuilder. Then client_id, response_type, state and redirect_uri are appended as query
        // parameters.
        val uri: Uri = Uri.parse(builder.endpoint)

        builder.uriBuilder.scheme(uri.scheme)
        builder.uriBuilder.authority(uri.authority)
        builder.uriBuilder.path(uri.path)
        builder.uriBuilder.appendQueryParameter("client_id", builder.clientId)
        builder.uriBuilder.appendQueryParameter("response_type", builder.responseType)
        builder.uriBuilder.appendQueryParameter("state", builder.state)
        builder.uriBuilder.appendQueryParameter("redirect_uri", builder.redirectUri)

        // Create the final uri string.
        builder.uriBuilder.build().toString()

        return builder.uriBuilder.build()
    }
}
