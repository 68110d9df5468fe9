/*
 * Reduces a CreatePortfolioDetail response to the portfolio id in response.portfolio and passes
 * only that id to the success callback, dropping the rest of the response.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail

class CreatePortfolioDetailSuccessHandler(
    private val onSuccess: (portfolioId: PortfolioId) -> Unit
) : (CreatePortfolioDetail.Response) -> Unit {
    override fun invoke(response: CreatePortfolioDetail.Response) {
        onSuccess(response.portfolio.portfolioId)
    }
}
