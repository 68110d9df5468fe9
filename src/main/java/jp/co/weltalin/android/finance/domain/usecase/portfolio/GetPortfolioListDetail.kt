/*
 * Declares paged loading of portfolio details. The Response carries one page's PortfolioDetail
 * list and a hasNext flag.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import k.b.a.b.i_2

interface GetPortfolioListDetail : IUseCase {
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>

    /**
     * GetPortfolioListDetailImpl passes page and size to the repository unchanged, with no bounds
     * check at this level.
     */
    data class Request(
        val page: Int,
        val size: Int
    ) : IUseCase.RequestValue

    data class Response(
        val portfolioDetails: List<PortfolioDetail>,
        val hasNext: Boolean
    ) : IUseCase.ResponseValue
}
