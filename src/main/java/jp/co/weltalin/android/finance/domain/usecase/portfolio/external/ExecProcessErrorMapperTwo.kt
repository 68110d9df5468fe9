package jp.co.weltalin.android.finance.domain.usecase.portfolio.external

import k.b.a.d.g_2

/**
 * Ends a chain in the error captured at construction.
 */
class ExecProcessErrorMapperTwo<T, R>(private val throwable: Throwable) : g_2<T, R> {

    /**
     * Always throws; a non-Unit input throws ClassCastException instead.
     */
    override fun a(t: T): R {
        t as kotlin.Unit
        throw throwable
    }
}
