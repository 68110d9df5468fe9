package jp.co.weltalin.android.yjvoice2.internal.apicaller

/**
 * HTTPエラー発生時に来る例外
 */
internal class HttpException(
    override val statusCode: Int?,
    val body: String? = null,
    cause: Throwable? = null
) : NetworkException(statusCode = statusCode)
