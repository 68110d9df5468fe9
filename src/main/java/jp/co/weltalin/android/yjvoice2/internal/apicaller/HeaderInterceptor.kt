/*
 * Adds every configured header to each request, replacing any same-named header already present,
 * then sends the rebuilt request on down the chain.
 */
package jp.co.weltalin.android.yjvoice2.internal.apicaller

import okhttp3.Interceptor
import okhttp3.Response

internal class HeaderInterceptor(private val headers: Map<String, String>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // Starting from the request's own headers keeps any header the map does not name.
        val newHeaders = originalRequest.headers.newBuilder()
        for (it in headers) {
            // 名前と値を検証し、同名の既存ヘッダーを削除してから追加する
            newHeaders.set(it.key, it.value)
        }
        // Url, method, body and tags are carried over by newBuilder.
        return chain.proceed(originalRequest.newBuilder().headers(newHeaders.build()).build())
    }

}
