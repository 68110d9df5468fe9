/*
 * Discards the empty response of a completed portfolio-detail update and calls the no-argument
 * completion callback.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class UpdatePortfolioDetailCompleteHandler(
    private val onComplete: () -> Unit
) : (IUseCase.NoResponseValue) -> Unit {
    override fun invoke(it: IUseCase.NoResponseValue) {
        onComplete()
    }
}
