/*
 * Implements GetIndustryStocks by combining two repositories. fetchIndustryStocks passes the
 * request, the subscriber and a new ProcessImpl to executeWithDefaults. ProcessImpl joins the page
 * of stocks from IndustryStocksRepository with the color setting from SettingColorRepository into
 * one Response.
 */
package jp.co.weltalin.android.finance.domain.usecase.industry

import jp.co.weltalin.android.finance.domain.repository.industry.IndustryStocksRepository
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository
import jp.co.weltalin.android.finance.domain.utils.commons.ExecutionThreads
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseProcess

import k.b.a.b.i_2

class GetIndustryStocksImpl(
    private val industryStocksRepository: IndustryStocksRepository,
    private val settingColorRepository: SettingColorRepository,
    executionThreads: ExecutionThreads
) : UseCaseHelper<GetIndustryStocks.Request, GetIndustryStocks.Response, GetIndustryStocksImpl.ProcessImpl, IUseCase.DelegateSubscriber<in GetIndustryStocks.Response>>(executionThreads), GetIndustryStocks {

    override fun fetchIndustryStocks(request: GetIndustryStocks.Request, delegateSubscriber: IUseCase.DelegateSubscriber<in GetIndustryStocks.Response>): i_2<GetIndustryStocks.Response> {
        return executeWithDefaults(request, delegateSubscriber, ProcessImpl())
    }

    inner class ProcessImpl : UseCaseProcess {
        /**
         * The cast requires a GetIndustryStocks.Request. The page number is forwarded to
         * fetchStocks unchanged, with no range check in this class.
         */
        override fun process(requestValue: IUseCase.RequestValue): i_2<GetIndustryStocks.Response> = requestValue
            .run { this as GetIndustryStocks.Request }
            .run {
                // Both sources go to i_2.u with a lambda that builds the Response from the stocks
                // data and the priceColor property of the setting result.
                i_2.u(
                    industryStocksRepository.fetchStocks(industryCode, page),
                    settingColorRepository.getSettingColor()
                ) { stocksData, priceColor -> GetIndustryStocks.Response(stocksData, priceColor.priceColor) }
            }
    }
}
