/*
 * Function object that accepts an IUseCase.NoResponseValue, ignores it and invokes onComplete with
 * no arguments.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.edit.sort

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class PortfolioEditSortPresenterUpdateComplete(private val onComplete: () -> Unit) : (IUseCase.NoResponseValue) -> Unit {
    override fun invoke(it: IUseCase.NoResponseValue) {
        onComplete()
    }
}
