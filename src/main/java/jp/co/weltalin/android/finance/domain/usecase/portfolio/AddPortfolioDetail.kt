/*
 * Declares the use case for adding one retention item to an existing portfolio, identified by its
 * id.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface AddPortfolioDetail : IUseCase {
    /**
     * The id field accepts only PortfolioId.HasValue, not any other PortfolioId type.
     */
    data class Request(
        val id: PortfolioId.HasValue,
        val portfolioRetentionItem: PortfolioRetentionItem
    ) : IUseCase.RequestValue
}
