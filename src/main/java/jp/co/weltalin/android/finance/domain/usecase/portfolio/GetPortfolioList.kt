/*
 * Declares the use case that lists portfolios with no request parameters, answered by a list of
 * Portfolio.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

interface GetPortfolioList : IUseCase {
    data class Response(
        val portfolios: List<Portfolio>
    ) : IUseCase.ResponseValue
}
