/*
 * Implements the prices use case with two repositories. ProcessImpl maps the request's codes into
 * WelnoVanRepository.RequestCode, then asks WelnoVanRepository for the prices and
 * SettingColorRepository for the color setting. It passes both results to i_2.u with a lambda that
 * builds a Response from them. getStocksPrices hands the request, the subscriber and a new
 * ProcessImpl to executeWithDefaults from UseCaseHelper.
 */
package jp.co.weltalin.android.finance.domain.usecase.welnovan

import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.repository.welnovan.WelnoVanRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

/**
 * Built from the prices repository, the color-setting repository and ExecutionThreads.
 * ExecutionThreads is passed straight to UseCaseHelper.
 */
class GetWelnoVanImpl(
    private val welnoVanRepository: WelnoVanRepository,
    private val settingColorRepository: SettingColorRepository,
    executionThreads: ExecutionThreads
) :
    UseCaseHelper<GetWelnoVan.Request, GetWelnoVan.Response, GetWelnoVanImpl.ProcessImpl, IUseCase.DelegateSubscriber<GetWelnoVan.Response>>(executionThreads),
    GetWelnoVan {

    /**
     * Declared inner so that process can use both private repositories of the enclosing instance.
     * Both repository methods are invoked while process builds its argument list. The lambda takes
     * the stocksPrices field of the prices result and the priceColor field of the color result.
     */
    inner class ProcessImpl : UseCaseProcess {
        /**
         * The cast throws ClassCastException for any RequestValue other than
         * GetWelnoVan.Request. Codes keep their order and duplicates, and an empty list is
         * still sent to the repository.
         */
        override fun process(value: IUseCase.RequestValue): i_2<*> =
            value.let { it as GetWelnoVan.Request }
                .run { values }
                .map { WelnoVanRepository.RequestCode(it.value) }
                .let {
                    // Combine the prices with the user's color setting
                    i_2.u(
                        welnoVanRepository.fetchStocksPrices(it),
                        settingColorRepository.getSettingColor()
                    ) { stocksPrices, priceColor ->
                        GetWelnoVan.Response(stocksPrices.stocksPrices, priceColor.priceColor)
                    }
                }
    }

    /**
     * Makes a new ProcessImpl for each call and returns what executeWithDefaults returns, typed as
     * an i_2 of Response.
     */
    override fun getStocksPrices(
        request: GetWelnoVan.Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<GetWelnoVan.Response>
    ): i_2<GetWelnoVan.Response> =
        executeWithDefaults(
            request,
            delegateSubscriber,
            ProcessImpl()
        )
}
