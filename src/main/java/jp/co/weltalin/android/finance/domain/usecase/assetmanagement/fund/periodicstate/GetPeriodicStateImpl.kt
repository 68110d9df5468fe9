/*
 * Loads one page of periodic fund state from PeriodicStateRepository and turns it into
 * GetPeriodicState.Response. ProcessImpl casts the incoming value to GetPeriodicState.Request and
 * passes its page number to the repository. The lambda given to k copies periodicStateFunds across
 * as one object and computes hasNext from the page counters.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.periodicstate

import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.periodicstate.PeriodicStateRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

class GetPeriodicStateImpl(
    private val periodicStateRepository: PeriodicStateRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetPeriodicState.Request,
    GetPeriodicState.Response,
    GetPeriodicStateImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetPeriodicState.Response>>(executionThreads), GetPeriodicState {

    /**
     * Inner so process can call the outer periodicStateRepository; a value that is not a
     * GetPeriodicState.Request fails the cast with ClassCastException.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(
            value: IUseCase.RequestValue
        ): i_2<*> =
            (value as GetPeriodicState.Request).let { request ->
                periodicStateRepository.getPeriodicState(request.page).k {
                    // hasNext compares currentPage with totalPage strictly. For example, 1 of 4
                    // gives true and 4 of 4 gives false, so the last page reports that no next
                    // page exists.
                    GetPeriodicState.Response(
                        periodicStateFunds = it.periodicStateFunds, hasNext = it.currentPage < it.totalPage
                    )
                }
            }
    }
}
