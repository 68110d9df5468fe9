/*
 * Checks for a forced update by running a fresh ProcessImpl through UseCaseHelper.execute on each
 * call. ProcessImpl reads a timestamp from SystemRepository and the module's force-update value
 * from RemoteConfigRepository. It then hands both, with a ForceUpdateChecker built from the
 * request, to i_2.u. The constructor takes ExecutionThreads first, unlike GetVipStatusImpl, which
 * takes it last.
 */
package jp.co.weltalin.android.finance.domain.usecase.utility

import forceupdate.ForceUpdateChecker
import jp.co.weltalin.android.finance.domain.repository.system.SystemRepository
import jp.co.weltalin.android.finance.domain.repository.utility.RemoteConfigRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class CheckForceUpdateImpl(
        executionThreads: ExecutionThreads,
        private val systemRepository: SystemRepository,
        private val remoteConfigRepository: RemoteConfigRepository
) : UseCaseHelper<CheckForceUpdate.Request, CheckForceUpdate.Response, CheckForceUpdateImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in CheckForceUpdate.Response>>(executionThreads), CheckForceUpdate {

    override fun checkForceUpdate(
            request: CheckForceUpdate.Request,
            delegateSubscriber: IUseCase.DelegateSubscriber<in CheckForceUpdate.Response>
    ) = execute(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<*> {
            // Throws ClassCastException for any other RequestValue; checkForceUpdate only ever
            // passes a Request.
            val request = requestValue as CheckForceUpdate.Request
            // Both repository calls happen as soon as process runs, before i_2.u receives their
            // results.
            return i_2.u(
                    systemRepository.getTimestamp(),
                    remoteConfigRepository.fetchForceUpdateValue(request.forceUpdateModule),
                    ForceUpdateChecker(request))
        }
    }
}
