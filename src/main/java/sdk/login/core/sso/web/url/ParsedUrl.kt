/*
 * Parses the URL once at construction into a Uri and an ordered map of decoded query parameters.
 * The other properties are computed from these two on each access, and isValid needs both the
 * login path and a .done parameter.
 */
package sdk.login.core.sso.web.url

import android.net.Uri

/**
 * WebViewで開こうとしたURLの解析結果。ログイン画面
 * (https://login.weltalin.co.jp/config/login) のURLかと、その.done(ログイン後の遷移先)を見る。
 */
class ParsedUrl(@JvmField val url: String) {

    /**
     * Declared before queryParams because property initializers run in order and queryParams reads
     * uri.
     */
    private val uri: Uri = Uri.parse(url)

    /** クエリパラメータ(同じキーは後勝ち) */
    @JvmField
    val queryParams: Map<String, String> = parseQuery(uri.encodedQuery ?: "")

    /** ログイン画面のURLか */
    val isLoginPath: Boolean
        get() = uri.scheme == "https" && uri.host == "login.weltalin.co.jp" && uri.path == "/config/login"

    /** ログイン後の遷移先(.done)。無ければnull */
    val serviceUrl: String?
        get() = queryParams[".done"]

    /** 遷移先付きのログイン画面のURLか */
    val isValid: Boolean
        get() = isLoginPath && serviceUrl != null

    /** アプリ側でログインし直してリフレッシュトークンを取り直すべきURLか */
    fun shouldRequestRefreshToken(): Boolean = isValid

    /**
     * Checks the map it is given rather than queryParams, and a missing key never matches a
     * non-null value.
     */
    fun hasParam(key: String, value: String, params: Map<String, String>): Boolean = params[key] == value

    /** "a=1&b=2" 形式のクエリを値をデコードして解析する */
    fun parseQuery(query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (pair in query.split("&")) {
            // Skips the empty pieces left by "&&" or a trailing "&".
            if (pair.isEmpty()) continue
            val index = pair.indexOf('=')
            // A pair without '=' becomes a key with an empty value; for example, "a&b=2" gives
            // a="" and b="2".
            val key = Uri.decode(if (index < 0) pair else pair.substring(0, index))
            // A later duplicate key overwrites an earlier one, and Uri.decode leaves '+' as it is
            // rather than turning it into a space.
            params[key] = if (index < 0) "" else Uri.decode(pair.substring(index + 1))
        }
        return params
    }
}
