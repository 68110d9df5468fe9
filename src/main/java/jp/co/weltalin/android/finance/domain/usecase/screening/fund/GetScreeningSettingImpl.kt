/*
 * Exposes the stored screening setting as a stream of GetScreeningSetting.Response values by
 * running ProcessImpl through executeWithDefaults from UseCaseHelper.
 */
package jp.co.weltalin.android.finance.domain.usecase.screening.fund

import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningSettingRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import io.reactivex.rxjava3.core.Observable

class GetScreeningSettingImpl(
    private val screeningSettingRepository: ScreeningSettingRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<IUseCase.NoRequestValue, GetScreeningSetting.Response, GetScreeningSettingImpl.ProcessImpl,
    IUseCase.DelegateSubscriber<in GetScreeningSetting.Response>>(executionThreads),
    GetScreeningSetting {

    /**
     * No input is needed, so NoRequestValue is passed, and every call builds a fresh ProcessImpl.
     */
    override fun observeSetting(subscriber: IUseCase.DelegateSubscriber<in GetScreeningSetting.Response>): Observable<GetScreeningSetting.Response> {
        return executeWithDefaults(IUseCase.NoRequestValue, subscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * value is ignored; the stream comes straight from ScreeningSettingRepository.
         */
        override fun process(value: IUseCase.RequestValue): Observable<*> {
            return screeningSettingRepository.getScreeningSetting()
                .map {
                    GetScreeningSetting.Response(it)
                }
        }
    }
}
