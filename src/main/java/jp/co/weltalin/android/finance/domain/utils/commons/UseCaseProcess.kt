/*
 * Builds a use case's Observable from its request, once per execute call.
 */
package jp.co.weltalin.android.finance.domain.utils.commons

import io.reactivex.rxjava3.core.Observable

interface UseCaseProcess {
    fun process(requestValue: IUseCase.RequestValue): Observable<*>?
}
