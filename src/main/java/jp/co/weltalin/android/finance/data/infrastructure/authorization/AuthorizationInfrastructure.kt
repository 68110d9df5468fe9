package jp.co.weltalin.android.finance.data.infrastructure.authorization

import okhttp3.Interceptor

/**
 * OAuth認証付きAPIコール補助用のInfrastructure層。
 */
interface AuthorizationInfrastructure {
    /**
     * OAuth認証token設定用のinterceptorを作成。
     */
    fun createInterceptor(): Interceptor
}
