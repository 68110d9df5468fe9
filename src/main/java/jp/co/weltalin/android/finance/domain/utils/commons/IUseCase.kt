package jp.co.weltalin.android.finance.domain.utils.commons

import timber.log.Timber

interface IUseCase {
    fun cancel()

    interface RequestValue
    interface ResponseValue

    /**
     * Callers pass only the callbacks they need; an error with no handler goes to Timber.e.
     */
    data class DelegateSubscriber<R : IUseCase.ResponseValue>(
        val next: (R) -> Unit = {},
        val error: (Throwable) -> Unit = { Timber.e(it) },
        val complete: () -> Unit = {}
    ) {
        /**
         * Java callers' form of the default-argument call: each set bit of mask (1 next, 2 error,
         * 4 complete), or a null, takes that callback's default.
         */
        constructor(next: ((R) -> Unit)?, error: ((Throwable) -> Unit)?, complete: (() -> Unit)?, mask: Int) : this(
            next?.takeIf { mask and 1 == 0 } ?: {},
            error?.takeIf { mask and 2 == 0 } ?: { Timber.e(it) },
            complete?.takeIf { mask and 4 == 0 } ?: {}
        )
    }

    object NoRequestValue : RequestValue
    object NoResponseValue : ResponseValue
}
