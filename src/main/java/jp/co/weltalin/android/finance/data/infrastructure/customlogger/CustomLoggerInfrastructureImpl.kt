/*
 * Turns error-log events into named custom-log entries and hands them to CustomLogSender. Both
 * public methods go through sendErrorLog. logErrorEvent wraps it in a Single that sends only when
 * subscribed, then succeeds with Unit or fails with the thrown exception. logInfrastructureError
 * calls it right away and only writes any failure to Timber. sendErrorLog flattens the payload
 * into a string map under fixed column keys, with each value cut to at most 300 characters.
 */
package jp.co.weltalin.android.finance.data.infrastructure.customlogger

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.domain.entity.errorlog.AddOn
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogThrowableEither
import jp.co.weltalin.android.finance.domain.entity.errorlog.IErrorLogEvent
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * カスタムログに関するinfrastructure層。
 */
class CustomLoggerInfrastructureImpl @Inject constructor(
    private val customLogSender: CustomLogSender
) : CustomLoggerInfrastructure {

    // ===============================================
    // インターフェースの実装。
    // ===============================================

    /**
     * @inheritdoc
     */
    override fun logErrorEvent(errorLogEvent: ErrorLogEvent): Single<Unit> =
        SingleCreate<Unit> { emitter ->
            runCatching { sendErrorLog(errorLogEvent) }
                .onSuccess { emitter.onSuccess(it) }
                .onFailure { emitter.onError(it) }
        }

    /**
     * @inheritdoc
     */
    override fun logInfrastructureError(infrastructureErrorLogEvent: InfrastructureErrorLogEvent) {
        try {
            sendErrorLog(infrastructureErrorLogEvent)
        } catch(ex: Throwable) {
            // 送出処理自体で発生した例外はログ出力のみに留める。
            Timber.e(ex)
        }
    }

    // ===============================================
    // ローカル関数。
    // ===============================================

    /**
     * エラーログの送出処理。
     */
    fun sendErrorLog(event: IErrorLogEvent) {
        // Joins the simple name of the event's kClass and its tag. For example, kClass
        // String::class with tag "net" gives "String-net".
        val eventName = "${event.kClass.java.simpleName}-${event.tag}"
        val entries = HashMap<String, String>()
        with(event.payload) {
            entries[COLUMN_API_NAME] = truncateMessage(summary)
            entries[COLUMN_CODE] = truncateMessage(title)
            entries[COLUMN_MESSAGE] = truncateMessage(body)
            // SimpleDateFormat keeps mutable internal state, so all calls on the shared companion
            // instance are serialized on it.
            entries[COLUMN_TIMESTAMP] = truncateMessage(synchronized(dateFormat) { dateFormat.format(date) })
            // Only the throwable's class name is logged, not its message or stack trace. With no
            // throwable, the placeholder is logged instead.
            entries[COLUMN_THROWABLE] = when (val throwable = throwable) {
                is ErrorLogThrowableEither.Value -> truncateMessage(throwable.throwable.javaClass.simpleName)
                ErrorLogThrowableEither.None -> NO_EXCEPTION
            }
            // The add-on becomes "title : body" and is cut as one string, so a title near 300
            // characters can push the body out.
            entries[COLUMN_ADD_ON] = when (val value = addOn) {
                is AddOn.Value -> truncateMessage("${value.title} : ${value.body}")
                AddOn.None -> NO_ADD_ON
            }
        }
        customLogSender.logEvent(eventName, entries)
    }

    /**
     * カスタムログの文字列長制限。
     */
    private fun truncateMessage(message: String) = message.take(300)

    /**
     * Both placeholders are the same text, so a missing throwable and a missing add-on look the
     * same in the log.
     */
    companion object {
        // 計測、例外ログ
        private const val COLUMN_CODE = "code"
        private const val COLUMN_API_NAME = "apiname"
        private const val COLUMN_TIMESTAMP = "date"
        private const val COLUMN_MESSAGE = "message"
        private const val COLUMN_ADD_ON = "addon"
        private const val COLUMN_THROWABLE = "throw"

        private const val NO_EXCEPTION = "no data"
        private const val NO_ADD_ON = "no data"

        private val dateFormat = SimpleDateFormat("yyyy/MM/dd kk:mm:s", Locale.JAPAN)
    }
}
