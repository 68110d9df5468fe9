/*
 * The constructor decides once whether the beacon URL's host may receive a cookie, and builds the
 * SDK user agent. buildHeaders then combines those results with cookieValue and accessToken as
 * they stand at call time, so set both before calling it. Hosts equal to weltalin.co.jp or ending
 * in .weltalin.co.jp qualify for the cookie.
 */
package jp.co.weltalin.android.ads.beacon

import android.text.TextUtils
import jp.co.weltalin.android.ads.core.SdkUserAgent
import java.net.MalformedURLException
import java.net.URL

/** リクエストヘッダ作成に必要な情報を保持するクラス.
 *
 * コンストラクタ.
 * ビーコンのリクエストURLとSDKの情報から初期化する.
 */
class RequestHeaderBuilder(url: String, uASdkName: String, uASdkVersionName: String?) {
    private var userAgent: String? = null
    private var isCookieHost: Boolean = false
    var cookieValue: String? = null
    /** Sent as a bearer Authorization header when set. */
    var accessToken: String? = null

    init {
        var isCookieDomain = false
        // A malformed URL yields null, which leaves isCookieHost false, so no Cookie header is
        // ever added.
        val uri = try {
            URL(url)
        } catch (exp: MalformedURLException) {
            null
        }

        uri?.let {
            val host = it.host
            if (!TextUtils.isEmpty(host)) {
                // Example: "ads.weltalin.co.jp" matches, but "xweltalin.co.jp" does not, because
                // the suffix check needs the leading dot.
                isCookieDomain = host.endsWith(".weltalin.co.jp") || "weltalin.co.jp" == host
            }
        }

        isCookieHost = isCookieDomain

        // A null version leaves userAgent null. An empty version or an empty SDK user agent does
        // the same, so User-Agent is omitted.
        if (uASdkVersionName != null) {
            val userAgentInstance = SdkUserAgent
            // SdkUserAgent is read and used under a lock on its class.
            synchronized(SdkUserAgent::class.java) {
                userAgent = if (TextUtils.isEmpty(userAgentInstance.userAgent) || TextUtils.isEmpty(uASdkVersionName)) {
                    // UserAgentがない場合は送信しない
                    null
                } else {
                    // SDKのユーザーエージェントを設定する
                    userAgentInstance.buildUserAgent(uASdkVersionName, uASdkName)
                }
            }
        }
    }

    /** リクエストヘッダへの追加情報.
     *
     * 1. Cookie.
     * 2. その他の付加情報.
     */
    fun buildHeaders(): Map<String, String> {
        // A fresh map on each call, so callers may change it freely.
        val headers = HashMap<String, String>()

        // Cookieの設定
        if (isCookieHost && cookieValue != null) {
            with(StringBuilder()) {
                // 'A'情報のみ送信
                if (cookieValue != null) {
                    // The header value takes the form "A=<cookieValue>; ", with a trailing
                    // separator.
                    append("A").append("=").append(cookieValue).append("; ")
                }
                val cookie = this.toString()
                if (!TextUtils.isEmpty(cookie)) {
                    headers["Cookie"] = cookie
                }
            }
        }

        accessToken?.let { headers["Authorization"] = "Bearer $it" }

        // The header is added only when the constructor produced a non-empty user agent.
        if (!TextUtils.isEmpty(userAgent)) {
            headers["User-Agent"] = userAgent ?: ""
        }
        return headers
    }

    companion object
}
