/*
 * Declares the use case for loading one portfolio's detail by id. The Response wraps the
 * PortfolioDetail that is found.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioDetail
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetPortfolioDetail : IUseCase {
    /**
     * Only a PortfolioId.HasValue is accepted as the id here.
     */
    data class Request(
        val portfolioId: PortfolioId.HasValue
    ) : IUseCase.RequestValue

    data class Response(
        val portfolioDetail: PortfolioDetail
    ) : IUseCase.ResponseValue

    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
