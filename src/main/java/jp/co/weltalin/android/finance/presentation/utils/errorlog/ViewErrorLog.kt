/*
 * Error log record for an API failure shown on screen. The API name becomes the summary and the
 * construction time becomes the date. For an HttpException, the raw response code and message
 * become the title and body; otherwise fixed placeholder texts are used.
 */
package jp.co.weltalin.android.finance.presentation.utils.errorlog

import java.util.Date
import jp.co.weltalin.android.finance.domain.entity.errorlog.AddOn
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogThrowableEither
import jp.co.weltalin.android.finance.domain.entity.errorlog.IErrorLog
import retrofit2.HttpException

/**
 * 画面に表示するエラーのログ.
 *
 * @property title ステータスコード.
 * @property body ステータスメッセージ.
 */
data class ViewErrorLog(
    val apiName: String,
    val throwableEither: ErrorLogThrowableEither,
    override val addOn: AddOn
) : IErrorLog {
    override val date: Date
    override val throwable: ErrorLogThrowableEither
        get() = throwableEither
    override val summary: String
        get() = apiName
    override val title: String
    override val body: String

    init {
        // The time is captured when this object is constructed, not when the error happened.
        date = Date()
        // Precondition: throwableEither must be the Value case, or this cast throws
        // ClassCastException during construction.
        val throwableValue = (throwableEither as ErrorLogThrowableEither.Value).throwable
        title = if (throwableValue is HttpException) {
            // A 404 response gives "404". With no response, the safe calls yield null, and
            // toString turns it into the text "null".
            throwableValue.response()?.raw()?.code.toString()
        } else {
            "no code data"
        }
        body = if (throwableValue is HttpException) {
            throwableValue.response()?.raw()?.message.toString()
        } else {
            "no message data"
        }
    }

    companion object
}
