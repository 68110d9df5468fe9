/*
 * Adapts a no-argument callback to a handler that takes IUseCase.NoResponseValue, discards that
 * value and runs the callback.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class SetStockPushOnSuccess(val onSuccess: () -> Unit) : (IUseCase.NoResponseValue) -> Unit {

    override fun invoke(noResponseValue: IUseCase.NoResponseValue) {
        onSuccess()
    }
}
