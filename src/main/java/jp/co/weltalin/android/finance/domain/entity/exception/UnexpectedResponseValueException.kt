/*
 * Exception whose message is errorMessage, empty by default; equality compares that message.
 */
package jp.co.weltalin.android.finance.domain.entity.exception

data class UnexpectedResponseValueException(val errorMessage: String = "") : Exception(errorMessage)
