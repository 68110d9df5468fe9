/*
 * Saves portfolio detail changes from the list screen. updatePortfolioDetail hands the request to
 * SetPortfolioDetail and forwards completion or failure to the caller's callbacks. dispose cancels
 * that use case. Both use cases are exposed as public JVM fields.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.list

import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail

class PortfolioDetailListPresenter(
    @JvmField val sendPageViewLog: SendPageViewLog,
    @JvmField val setPortfolioDetail: SetPortfolioDetail
) : PortfolioDetailListContract.Presenter {

//region dispose

    fun dispose() {
        setPortfolioDetail.cancel()
    }

//endregion

//region data operation

    fun updatePortfolioDetail(
        request: SetPortfolioDetail.Request,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // onError is passed straight through as the error handler, while the success value is
        // dropped and only onSuccess is called.
        setPortfolioDetail.execute(
            request,
            IUseCase.DelegateSubscriber({ onSuccess() },
            onError)
        )
    }

//endregion
}
