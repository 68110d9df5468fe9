/*
 * Implements GetBanner on top of UseCaseHelper. ProcessImpl casts the incoming value to
 * GetBanner.Request and builds a BannerQuery from its SpaceId. It asks BannerRepository for
 * banners with that query, then passes k a lambda that copies the banners field into a
 * GetBanner.Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.banner

import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery
import jp.co.weltalin.android.finance.domain.repository.banner.BannerRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess
import k.b.a.b.i_2

class GetBannerImpl(
    executionThreads: ExecutionThreads,
    private val repository: BannerRepository
) : UseCaseHelper<
        GetBanner.Request,
        GetBanner.Response,
        GetBannerImpl.ProcessImpl,
        IUseCase.DelegateSubscriber<in GetBanner.Response>>(
    executionThreads
), GetBanner {

    inner class ProcessImpl : UseCaseProcess {
        override fun process(value: IUseCase.RequestValue): i_2<GetBanner.Response> {
            // Any RequestValue other than GetBanner.Request makes this cast throw
            // ClassCastException.
            return (value as GetBanner.Request).let { request ->
                with(repository) {
                    getBanner(BannerQuery(request.spaceId)).k { GetBanner.Response(it.banners) }
                }
            }
        }
    }
}
