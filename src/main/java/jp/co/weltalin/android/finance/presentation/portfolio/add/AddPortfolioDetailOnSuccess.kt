/*
 * Adapts a no-argument success lambda to a use case result type, ignoring the NoResponseValue it
 * receives.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.add

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class AddPortfolioDetailOnSuccess(
    private val onSuccess: () -> Unit
) : (IUseCase.NoResponseValue) -> Unit {

    override fun invoke(value: IUseCase.NoResponseValue) {
        onSuccess()
    }
}
