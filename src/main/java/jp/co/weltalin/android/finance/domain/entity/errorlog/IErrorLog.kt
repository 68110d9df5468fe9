/*
 * Contract for an error log entry: a titled, dated text with a summary, an optional throwable and
 * an optional add-on.
 */
package jp.co.weltalin.android.finance.domain.entity.errorlog

import java.util.Date

interface IErrorLog {
    val title: String
    val date: Date
    val throwable: ErrorLogThrowableEither
    val body: String
    val summary: String
    val addOn: AddOn
}
