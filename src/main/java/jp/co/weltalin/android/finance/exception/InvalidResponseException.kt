/*
 * Declares an exception with no message, cause or fields; callers can tell it apart only by its
 * type.
 */
package jp.co.weltalin.android.finance.exception

class InvalidResponseException : Exception()
