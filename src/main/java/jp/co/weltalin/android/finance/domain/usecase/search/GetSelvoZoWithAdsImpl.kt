/*
 * Joins three repository calls into one GetSelvoZoWithAds.Response: related stocks for a code, the
 * price color setting, and native ads for an ad unit. fetchSelvoZoWithAds passes the request, the
 * subscriber and a new ProcessImpl to execute from UseCaseHelper, which was built with
 * executionThreads. ProcessImpl.process then starts the three calls.
 */
package jp.co.weltalin.android.finance.domain.usecase.search

import jp.co.weltalin.android.finance.domain.repository.ad.NativeAdRepository
import jp.co.weltalin.android.finance.domain.repository.search.SelvoZoRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

/**
 * 関連銘柄一覧（複数）を取得するユースケース実装
 */
class GetSelvoZoWithAdsImpl(
    private val selvoZoRepository: SelvoZoRepository,
    private val settingColorRepository: SettingColorRepository,
    private val nativeAdRepository: NativeAdRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetSelvoZoWithAds.Request, GetSelvoZoWithAds.Response, GetSelvoZoWithAdsImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetSelvoZoWithAds.Response>>(executionThreads), GetSelvoZoWithAds {

    override fun fetchSelvoZoWithAds(
        request: GetSelvoZoWithAds.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetSelvoZoWithAds.Response>
    ): i_2<GetSelvoZoWithAds.Response> = execute(request, delegateSubscriber, ProcessImpl())

    /**
     * This is an inner class so that process can use the three repositories held by the enclosing
     * instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<*> {
            // This assumes execute passes on the Request given to fetchSelvoZoWithAds. Any
            // other RequestValue type throws ClassCastException.
            val request = value as GetSelvoZoWithAds.Request
            // All three repository methods are called each time process runs, and their results
            // are handed to i_2.t with a three-argument combiner.
            return i_2.t(
                selvoZoRepository.getSelvoZo(request.code),
                settingColorRepository.getSettingColor(),
                nativeAdRepository.loadAdsByUnit(request.ydnAdUnitId)
            ) { t1, t2, t3 -> GetSelvoZoWithAds.Response(t1, t2.priceColor, t3) }
        }
    }
}
