/*
 * Loads SelvoZo data for one code and pairs it with the price colour setting. execute hands the
 * request, the subscriber and a new ProcessImpl to executeWithDefaults. ProcessImpl is an inner
 * class, so it can call the enclosing instance's SelvoZoRepository and SettingColorRepository;
 * both calls are made each time process runs.
 */
package jp.co.weltalin.android.finance.domain.usecase.search

import jp.co.weltalin.android.finance.domain.repository.search.SelvoZoRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetSelvoZoImpl(val selvoZoRepository: SelvoZoRepository,
                                 val settingColorRepository: SettingColorRepository,
                                 executionThreads: ExecutionThreads)
    : UseCaseHelper<GetSelvoZo.Request,
               GetSelvoZo.Response,
               GetSelvoZoImpl.ProcessImpl,
               IUseCase.DelegateSubscriber<in GetSelvoZo.Response>
               >(executionThreads), GetSelvoZo {

    override fun execute(request: GetSelvoZo.Request,
                         delegateSubscriber: IUseCase.DelegateSubscriber<in GetSelvoZo.Response>): i_2<GetSelvoZo.Response> =
            executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetSelvoZo.Response> =
            (requestValue as GetSelvoZo.Request).run {
                i_2.u(selvoZoRepository.getSelvoZo(code), settingColorRepository.getSettingColor(),
                        { stocksData, priceColor -> GetSelvoZo.Response(stocksData, priceColor.priceColor) })
            }
    }
}
