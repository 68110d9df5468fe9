package jp.co.weltalin.android.yjvoice2.internal.apicaller

import java.util.Collections
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.d()
        val url = originalRequest.b
        val method = originalRequest.c
        val body = originalRequest.e
        // Tags are copied, so the new request never shares the original's map. An empty map
        // becomes emptyMap().
        val tags: MutableMap<Class<*>, Any> = if (originalRequest.f.isEmpty()) {
            LinkedHashMap()
        } else {
            LinkedHashMap(originalRequest.f)
        }
        val newHeaders = originalRequest.d.e()
        for (it in headers) {
            // 名前と値を検証し、同名の既存ヘッダーを削除してから追加する
            Headers.Companion.a(it.key)
            Headers.Companion.b(it.value, it.key)
            newHeaders.f(it.key)
            newHeaders.c(it.key, it.value)
        }
        // Throws IllegalStateException when the original request has no url.
        checkNotNull(url) { "url == null" }
        val immutableTags: Map<Class<*>, Any> =
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))

        return chain.proceed(Request(url, method, newHeaders.d(), body, immutableTags))
    }

}
