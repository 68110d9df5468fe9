/*
 * Works like ExecProcessErrorMapperOne: apply casts its input to Unit and then throws the
 * Throwable given at construction.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio.external

import io.reactivex.rxjava3.functions.Function

class ExecProcessErrorMapperTwo<T : Any, R : Any>(private val throwable: Throwable) : Function<T, R> {

    override fun apply(t: T): R {
        t as kotlin.Unit
        throw throwable
    }
}
