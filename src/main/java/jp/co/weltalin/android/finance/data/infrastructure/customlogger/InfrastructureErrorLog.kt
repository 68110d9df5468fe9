/*
 * Holds one infrastructure error's details and maps them onto the IErrorLog fields the logger
 * reads: code as title, message as body, apiName as summary.
 */
package jp.co.weltalin.android.finance.data.infrastructure.customlogger

import jp.co.weltalin.android.finance.domain.entity.errorlog.AddOn
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogThrowableEither
import jp.co.weltalin.android.finance.domain.entity.errorlog.IErrorLog
import java.util.Date

/**
 * ログの実態。
 * 一般的にはロガー側で定義済みの固定的な情報を実態にして渡す(任意のオブジェクトの受け渡しは
 * 不可)
 */
data class InfrastructureErrorLog(
    val code: String,
    val message: String,
    val apiName: String,
    val throwableEither: ErrorLogThrowableEither,
    override val addOn: AddOn
) : IErrorLog {
    /**
     * The date is fixed when the object is built, not when it is sent. Because it is declared in
     * the body, it is left out of equals and hashCode.
     */
    override val date: Date = Date()
    override val title: String get() = code
    override val body: String get() = message
    override val summary: String get() = apiName
    override val throwable: ErrorLogThrowableEither get() = throwableEither
}
