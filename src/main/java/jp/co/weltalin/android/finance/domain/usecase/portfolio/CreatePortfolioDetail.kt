/*
 * Declares the use case for creating a portfolio from a name and a list of retention items,
 * answered by a Response that holds the resulting Portfolio.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioName
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface CreatePortfolioDetail : IUseCase {
    data class Request(
        val portfolioName: PortfolioName.HasValue,
        val portfolioRetentionItems: List<PortfolioRetentionItem>
    ) : IUseCase.RequestValue

    data class Response(
        val portfolio: Portfolio
    ) : IUseCase.ResponseValue

    /**
     * The in-projected parameter accepts any DelegateSubscriber that can consume a Response or a
     * supertype of it.
     */
    fun execute(
        request: Request,
        delegateSubscriber: IUseCase.DelegateSubscriber<in Response>
    ): i_2<Response>
}
