package jp.co.weltalin.android.finance.domain.utils.commons

import q.a.a

interface IUseCase {
    fun cancel()

    interface RequestValue
    interface ResponseValue

    /**
     * Callers pass only the callbacks they need; an error with no handler goes to a.c.
     */
    data class DelegateSubscriber<R : IUseCase.ResponseValue>(
        val next: (R) -> Unit = {},
        val error: (Throwable) -> Unit = { a.c(it) },
        val complete: () -> Unit = {}
    )

    object NoRequestValue : RequestValue
    object NoResponseValue : ResponseValue
}
