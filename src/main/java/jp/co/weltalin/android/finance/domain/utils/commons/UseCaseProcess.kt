package jp.co.weltalin.android.finance.domain.utils.commons

import k.b.a.b.i_2

/**
 * Builds the work for one request; execute subscribes to it and chooses the threads.
 */
interface UseCaseProcess<Q : IUseCase.RequestValue, R : IUseCase.ResponseValue> {
    fun process(requestValue: Q): i_2<R>
}
