/*
 * Builds a shared OkHttpClient.Builder with connect and read timeouts in milliseconds, taken from
 * integer resources, and an AvailableAreaInterceptor added as an application interceptor.
 */
package jp.co.weltalin.android.finance.data.util

import android.content.Context
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.yrequiredcondition.infra.AvailableAreaInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * OkHttpClientの共通設定を行う
 */
internal object OkHttpClientBuilderProvider {
    fun createClientBuilder(context: Context): OkHttpClient.Builder {
        val res = context.resources
        val connectTime: Int = res.getInteger(R.integer.fin_timeout_connect_msec)
        val readTime: Int = res.getInteger(R.integer.fin_timeout_read_msec)

        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
        builder.connectTimeout(connectTime.toLong(), TimeUnit.MILLISECONDS)
        builder.readTimeout(readTime.toLong(), TimeUnit.MILLISECONDS)
        // インターセプターを追加
        builder.interceptors().add(AvailableAreaInterceptor())
        // Returns the builder rather than a built client, so callers can add settings before
        // build().
        return builder
    }
}
