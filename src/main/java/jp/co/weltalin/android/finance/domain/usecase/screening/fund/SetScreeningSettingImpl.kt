/*
 * Saves a screening setting through ScreeningSettingRepository and reports the result as
 * NoResponseValue.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningSettingRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import io.reactivex.rxjava3.core.Observable

class SetScreeningSettingImpl(
    private val screeningSettingRepository: ScreeningSettingRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SetScreeningSetting.Request, IUseCase.NoResponseValue, SetScreeningSettingImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SetScreeningSetting {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): Observable<*> {
            // The cast narrows value; a request of another type throws ClassCastException.
            value as SetScreeningSetting.Request
            // Each item from the save is replaced by NoResponseValue, so subscribers learn that
            // the save emitted but never see what it returned.
            return screeningSettingRepository.saveScreeningSetting(value.screeningSetting)
                .map { IUseCase.NoResponseValue }
        }
    }
}
