/*
 * Reads the portfolio push-popup status from PopupModuleRepository and returns it as a
 * CheckPortfolioPushPopupStatus.Response. The constructor passes the execution threads up to
 * UseCaseHelper. UseCaseHelper is typed with no request value, this response and ProcessImpl.
 * ProcessImpl.process does the fetch from the repository and wraps the result.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.repository.module.PopupModuleRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class CheckPortfolioPushPopupStatusImpl constructor(
    private val popupModuleRepository: PopupModuleRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<IUseCase.NoRequestValue, CheckPortfolioPushPopupStatus.Response, CheckPortfolioPushPopupStatusImpl.ProcessImpl, IUseCase.DelegateSubscriber<in CheckPortfolioPushPopupStatus.Response>>(
        executionThreads
    ), CheckPortfolioPushPopupStatus {

    /**
     * Declared inner so that process can reach the enclosing class's popupModuleRepository.
     */
    inner class ProcessImpl : UseCaseProcess {

        override fun process(requestValue: IUseCase.RequestValue): i_2<CheckPortfolioPushPopupStatus.Response> {
            // Throws ClassCastException unless the request is NoRequestValue; nothing in the
            // request is read.
            requestValue as IUseCase.NoRequestValue
            return popupModuleRepository.getPortfolioPushPopupStatus().k {
                CheckPortfolioPushPopupStatus.Response(it)
            }
        }

    }

}
