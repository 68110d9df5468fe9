/*
 * Exception subclass carrying no message or cause of its own.
 */
package jp.co.weltalin.android.finance.domain.entity.utility

class ForceUpdateCheckFailedException : Exception()
