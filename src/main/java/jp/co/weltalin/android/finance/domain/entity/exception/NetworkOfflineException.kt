/*
 * Exception with no message or cause; each throw creates a fresh instance.
 */
package jp.co.weltalin.android.finance.domain.entity.exception

class NetworkOfflineException : Exception()
