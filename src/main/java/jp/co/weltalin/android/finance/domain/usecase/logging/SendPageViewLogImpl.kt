/*
 * Builds two send chains for a page-view request: a UAL page view through ualPageViewRepository
 * and a screen view through yahooAnalyticsRepository. The UAL chain depends on the PageView form.
 * The screen-view chain always fetches the VIP flag to build its screen name, so a
 * WithVipHierarchyId request calls fetchVipPurchaser twice, once per chain. Both chains go to
 * i_2.u with a lambda returning NoResponseValue. sendPageViewLog hands a fresh ProcessImpl to
 * executeWithDefaults.
 */
package jp.co.weltalin.android.finance.domain.usecase.logging

import jp.co.weltalin.android.finance.domain.entity.logging.ya.YAScreenView
import jp.co.weltalin.android.finance.domain.entity.logging.ScreenName
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewWithHierarchyId
import jp.co.weltalin.android.finance.domain.repository.ual.UALPageViewRepository
import jp.co.weltalin.android.finance.domain.repository.user.VipPurchaserRepository
import jp.co.weltalin.android.finance.domain.repository.ya.YahooAnalyticsRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class SendPageViewLogImpl(
    private val vipPurchaserRepository: VipPurchaserRepository,
    val ualPageViewRepository: UALPageViewRepository,
    val yahooAnalyticsRepository: YahooAnalyticsRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<SendPageViewLog.Request, IUseCase.NoResponseValue, SendPageViewLogImpl.ProcessImpl, IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>>(executionThreads),
    SendPageViewLog {

    override fun sendPageViewLog(
        request: SendPageViewLog.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in IUseCase.NoResponseValue>
    ): i_2<IUseCase.NoResponseValue> = executeWithDefaults(request, delegateSubscriber, ProcessImpl())

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<IUseCase.NoResponseValue> =
            with(value as SendPageViewLog.Request) {
                // The when is an expression over the sealed PageView, so the compiler requires
                // both forms to be covered, and a new subclass fails to compile here until it gets
                // a branch. For WithVipHierarchyId with nonVipHierarchyId "a" and vipHierarchyId
                // "b", a true VIP flag sends "b" and false sends "a".
                val pageViewSingle = when (val request = value.pageView) {
                    is SendPageViewLog.PageView.WithHierarchyId -> {
                        // WithHierarchyId needs no VIP lookup; its hierarchyId is sent as given,
                        // with content passed through.
                        ualPageViewRepository.sendPageView(
                            UALPageViewWithHierarchyId(
                                screenName = ScreenName(request.screenName),
                                hierarchyId = request.hierarchyId,
                                content = request.content
                            )
                        )
                    }
                    is SendPageViewLog.PageView.WithVipHierarchyId -> {
                        // The hierarchy id depends on whether the user is a VIP purchaser
                        vipPurchaserRepository.fetchVipPurchaser()
                            .g { isVip ->
                                ualPageViewRepository.sendPageView(
                                    UALPageViewWithHierarchyId(
                                        screenName = ScreenName(request.screenName),
                                        hierarchyId = if (isVip) request.vipHierarchyId else request.nonVipHierarchyId,
                                        content = request.content
                                    )
                                )
                            }
                    }
                }.o { Unit }

                // This chain runs for either PageView form: the fetched flag and a ScreenName
                // built from pageView.screenName go to ScreenName.WithVipSuffix.create, whose
                // result is wrapped in YAScreenView.
                val screenViewSingle = vipPurchaserRepository.fetchVipPurchaser()
                    .g {
                        yahooAnalyticsRepository.sendScreenView(YAScreenView(ScreenName.WithVipSuffix.create(ScreenName(pageView.screenName), it)))
                    }
                    .o { Unit }

                // Both logs are sent; the use case completes once both have finished
                i_2.u(pageViewSingle, screenViewSingle) { _, _ ->
                    IUseCase.NoResponseValue
                }
            }
    }
}
