/*
 * Each call runs the presenter's updateStockPush use case with a subscriber built from the two
 * callbacks. Because the class is itself a () -> Unit, it can be stored and fired later.
 */
package jp.co.weltalin.android.finance.presentation.push.stock

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class SetStockPushSuccessFunction(
    val presenter: SettingsStockPushDetailPresenter,
    val successFunction: () -> Unit,
    val errorFunction: (Throwable) -> Unit
) : () -> Unit {
    override fun invoke() {
        presenter.updateStockPush.execute(
            IUseCase.DelegateSubscriber(
                SetStockPushOnSuccess(successFunction),
                SetStockPushOnError(errorFunction)
            )
        )
    }
}
