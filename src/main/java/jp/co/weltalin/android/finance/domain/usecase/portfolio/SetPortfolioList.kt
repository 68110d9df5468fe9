/*
 * Declares the use case that saves a whole list of portfolios, passed in the request, with no
 * value returned.
 */
package jp.co.weltalin.android.finance.domain.usecase.portfolio

import jp.co.weltalin.android.finance.domain.entity.portfolio.Portfolio
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

/**
 * ポートフォリオの保存ユースケース
 */
interface SetPortfolioList : IUseCase {
    data class Request(
        val portfolios: kotlin.collections.List<Portfolio>
    ) : IUseCase.RequestValue
}
