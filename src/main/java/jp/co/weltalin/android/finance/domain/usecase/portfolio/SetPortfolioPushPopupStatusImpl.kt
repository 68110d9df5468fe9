/*
 * Stores a given portfolio push-popup status through PopupModuleRepository and reports completion
 * with no payload. The constructor hands the execution threads to UseCaseHelper, which is typed
 * with Request as input and NoResponseValue as output. ProcessImpl.process performs the save.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.repository.module.PopupModuleRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class SetPortfolioPushPopupStatusImpl constructor(
    private val popupModuleRepository: PopupModuleRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<SetPortfolioPushPopupStatus.Request, IUseCase.NoResponseValue, SetPortfolioPushPopupStatusImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(
        executionThreads
    ), SetPortfolioPushPopupStatus {

    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> {
            // Throws ClassCastException unless the request is SetPortfolioPushPopupStatus.Request;
            // the cast also lets requestValue.request be read on the next line.
            requestValue as SetPortfolioPushPopupStatus.Request
            return popupModuleRepository.setPortfolioPushPopupStatus(requestValue.request).k {
                // The lambda ignores the repository's Unit and yields NoResponseValue, the
                // declared response type.
                IUseCase.NoResponseValue
            }
        }

    }

}
