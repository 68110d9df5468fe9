/*
 * Function object that receives an IUseCase.NoResponseValue, discards it and calls onComplete with
 * no arguments.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.rename.all

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class PortfolioEditAllNamePresenterUpdateComplete(private val onComplete: () -> Unit) : (IUseCase.NoResponseValue) -> Unit {
    override fun invoke(it: IUseCase.NoResponseValue) {
        onComplete()
    }
}
