/*
 * Singleton exception; @JvmField exposes the object itself as a static instance field to Java
 * callers.
 */
package jp.co.weltalin.android.finance.domain.entity.exception

object NullValueException : java.lang.Exception() {
    @JvmField val instance = this
}
