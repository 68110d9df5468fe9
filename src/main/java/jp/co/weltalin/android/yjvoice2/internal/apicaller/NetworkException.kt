package jp.co.weltalin.android.yjvoice2.internal.apicaller

/**
 * Network 関連エラーはこの例外のいずれかで通知する
 */
internal open class NetworkException(
    open val statusCode: Int? = null,
    cause: Throwable? = null
) : RuntimeException(cause)
