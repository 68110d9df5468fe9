/*
 * Builds and sends a click log that carries the user's VIP purchaser flag. sendClickLog creates a
 * fresh ProcessImpl for each call and hands it, with the request and subscriber, to
 * executeWithDefaults from UseCaseHelper. Being an inner class, ProcessImpl reads the outer
 * repositories directly. It asks vipPurchaserRepository for the flag and, in the lambda that
 * receives it, passes a YAClick to yahooAnalyticsRepository.sendClick.
 */
package jp.co.weltalin.android.finance.domain.usecase.logging

import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAClick
import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SendClickLogImpl(
    private val vipPurchaserRepository: VipPurchaserRepository,
    val yahooAnalyticsRepository: YahooAnalyticsRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SendClickLog.Request, IUseCase.NoResponseValue, SendClickLogImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SendClickLog {

    override fun sendClickLog(
        request: SendClickLog.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        // Any RequestValue other than SendClickLog.Request makes this cast throw
        // ClassCastException.
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> =
            with(value as SendClickLog.Request) {
                vipPurchaserRepository.fetchVipPurchaser()
                    .g { isVip ->
                        // The click is sent to Yahoo Analytics together with the VIP state
                        yahooAnalyticsRepository.sendClick(
                            with(value.clickLog) {
                                // screenName and nameWithoutScreenName from the ClickLog go into
                                // LogName with the VIP flag; category, action, time, eventValue
                                // and mTestId are passed unchanged.
                                YAClick(category, action, YAClick.LogName(screenName, nameWithoutScreenName, isVip), time, eventValue, mTestId)
                            }
                        )
                    }
                    .o { Unit }
                    .k { IUseCase.NoResponseValue }
            }
    }
}
