/*
 * Turns the domain's success-or-failure wrappers into display values. Each extension is a `when`
 * over the sealed Success and Failure cases: Success gives the formatted value and Failure gives
 * the caller's fallback, so screens need no branching of their own.
 */
package jp.co.weltalin.android.finance

import java.text.DateFormat
import java.text.DecimalFormat
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.BooleanEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither

/**
 * 取得結果を表示文字列にする。取得できなかった値は blankString になる。
 */
fun BigDecimalEither.format(formatter: DecimalFormat, blankString: String): String = when (this) {
    is BigDecimalEither.Success -> formatter.format(value)
    is BigDecimalEither.Failure -> blankString
}

/**
 * Whole numbers take the same DecimalFormat path as decimals, and a Failure never reaches the
 * formatter.
 */
fun IntEither.formatOrBlank(formatter: DecimalFormat, blankString: String): String = when (this) {
    is IntEither.Success -> formatter.format(value)
    is IntEither.Failure -> blankString
}

fun StringEither.stringOrBlank(blankString: String): String = when (this) {
    is StringEither.Success -> value
    is StringEither.Failure -> blankString
}

/**
 * The DateFormat is used as given, so its pattern and time zone decide the text.
 */
fun DateEither.formatDateOrBlank(format: DateFormat, blankString: String): String = when (this) {
    is DateEither.Success -> format.format(value)
    is DateEither.Failure -> blankString
}

/**
 * A value that could not be read counts as false.
 */
fun BooleanEither.booleanOrFalse(): Boolean = when (this) {
    is BooleanEither.Success -> value
    is BooleanEither.Failure -> false
}

/**
 * 決算種別のラベル。種別なしは空文字。
 */
fun SettleTypeEither.Success.SettleType.getSettleTypeLabel(single: String, consolidated: String): String = when (this) {
    // NONE gives an empty label rather than either caller text, so a row with no settlement type
    // shows nothing.
    SettleTypeEither.Success.SettleType.NONE -> ""
    SettleTypeEither.Success.SettleType.SINGLE -> single
    SettleTypeEither.Success.SettleType.CONSOLIDATED -> consolidated
}
