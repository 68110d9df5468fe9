/*
 * Declares the request for removing a portfolio, identified by a PortfolioId.HasValue id.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface RemovePortfolio : IUseCase {
    data class Request(
        val id: PortfolioId.HasValue
    ) : IUseCase.RequestValue
}
