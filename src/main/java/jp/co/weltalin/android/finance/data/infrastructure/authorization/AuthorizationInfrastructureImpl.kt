/*
 * Supplies an OkHttp interceptor for OAuth-authorized API calls by passing this instance to
 * AuthorizationInterceptor. It also exposes proceedRequest, a bridge that builds a request from a
 * prepared builder and sends it down the chain.
 */
package jp.co.weltalin.android.finance.data.infrastructure.authorization

import javax.inject.Inject
import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructure
import app.authorization.factory.AuthorizationInterceptor
import jp.co.weltalin.android.finance.data.infrastructure.login.LoginInfrastructure
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OAuth認証付きAPIコール補助用のInfrastructure層。
 */
class AuthorizationInfrastructureImpl @Inject constructor(
    val loginInfrastructure: LoginInfrastructure,
    private val customLoggerInfrastructure: CustomLoggerInfrastructure
) : AuthorizationInfrastructure {

    // ===============================================
    // インターフェースの実装。
    // ===============================================

    /**
     * @inheritdoc
     */
    override fun createInterceptor(): Interceptor {
        // Each call creates a new interceptor bound to this same instance.
        return AuthorizationInterceptor(this)
    }

    // ===============================================
    // OAuth認証補助のためのinterceptorの処理のブリッジ処理。
    // ===============================================

    /**
     * リクエストを通す。
     */
    fun proceedRequest(chain: Interceptor.Chain, builder: Request.Builder): Response {
        // The request is built only at this point, so any change made to the builder after this
        // call does not reach the request that is sent.
        return chain.proceed(builder.build())
    }

    companion object
}
