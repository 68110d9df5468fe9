/*
 * Builds one GetRetention.Response from several repositories: held funds, the price colour setting
 * and the mask flag, plus banners when asked for. execute creates a new ProcessImpl for each call
 * and passes it, with the request, to the UseCaseHelper execute overload. process chooses its
 * sources by request kind. NoBanner combines three sources through i_2.t and fills banners with
 * Banners.Empty. WithBanner adds the BannerRepository source through i_2.v. Both branches read the
 * same three repositories in the same order.
 */
package jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.internal.functions.Functions
import jp.co.weltalin.android.finance.domain.entity.banner.Empty
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFunds
import jp.co.weltalin.android.finance.domain.entity.banner.Banners
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionMaskRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionRepository
import jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import l.b.a.b.i_2

/**
 * 保持情報の取得UseCase実装クラス
 */
class GetRetentionImpl(
    private val retentionRepository: RetentionRepository,
    private val settingColorRepository: SettingColorRepository,
    private val retentionMaskRepository: RetentionMaskRepository,
    private val bannerRepository: BannerRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetRetention.Request, GetRetention.Response, GetRetentionImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetRetention.Response>>(executionThreads), GetRetention {

    /**
     * Typed entry point; every call builds a fresh ProcessImpl and hands it to execute.
     */
    override fun execute(
        request: GetRetention.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in GetRetention.Response>
    ): i_2<GetRetention.Response> {
        return execute(request, delegateSubscriber, ProcessImpl())
    }

    /**
     * Inner class, so process can read the four repositories of the enclosing GetRetentionImpl
     * instance.
     */
    inner class ProcessImpl : UseCaseProcess {
        /**
         * Any request other than NoBanner is cast to WithBanner, so a RequestValue from another
         * use case throws ClassCastException in the else branch.
         */
        override fun process(request: IUseCase.RequestValue): i_2<*> {
            // NoBanner is an object, so this equality matches only that single instance. The
            // banner repository is never queried on this path.
            return if (request == GetRetention.Request.NoBanner) {
                // The three sources, in the order funds, colour, mask, feed the lambda's three
                // parameters. Only priceColor and isMask are taken from the colour and mask
                // responses.
                i_2.t(
                    retentionRepository.fetchRetentionFunds(),
                    settingColorRepository.getSettingColor(),
                    retentionMaskRepository.fetchRetentionMask(),
                    { retentionFunds: RetentionFunds, settingColor: SettingColorRepository.Response, retentionMask: RetentionMaskRepository.Response ->
                        GetRetention.Response(retentionFunds, settingColor.priceColor, retentionMask.isMask, Banners.Empty)
                    }
                )
            } else {
                // The lambda's parameter order must match the order of the four sources that
                // follow.
                with(request as GetRetention.Request.WithBanner) {
                    // zip of the four sources, delayError = false, default buffer size
                    i_2.v(
                        Functions.toFunction(
                            { retentionFunds: RetentionFunds, settingColor: SettingColorRepository.Response, retentionMask: RetentionMaskRepository.Response, banners: Banners ->
                                GetRetention.Response(retentionFunds, settingColor.priceColor, retentionMask.isMask, banners)
                            }
                        ),
                        false,
                        Flowable.bufferSize(),
                        retentionRepository.fetchRetentionFunds(),
                        settingColorRepository.getSettingColor(),
                        retentionMaskRepository.fetchRetentionMask(),
                        bannerRepository.getBanner(this.bannerQuery)
                            .k { it.banners }

                    )
                }
            }
        }

    }
}
