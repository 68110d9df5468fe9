/*
 * Serves the portfolio name screen by loading one portfolio's detail, creating a new one, or
 * updating an existing one. Each data method passes its request to a use case's execute along with
 * an IUseCase.DelegateSubscriber. The subscriber's next and error lambdas forward to the caller's
 * callbacks, so results arrive only through those callbacks and the methods themselves return
 * nothing. Loaded detail is turned into PortfolioData by YFinGetPortfolioDataConverter before it
 * reaches the caller. dispose cancels every injected use case.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit.name

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.CreatePortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.SetPortfolioDetail
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class PortfolioDetailEditNamePresenter(
    @JvmField val sendPageViewLog: SendPageViewLog,
    private val getPortfolioDetail: GetPortfolioDetail,
    private val setPortfolioDetail: SetPortfolioDetail,
    private val createPortfolioDetail: CreatePortfolioDetail
) : PortfolioDetailEditNameContract.Presenter {

//region dispose

    fun dispose() {
        // All four injected use cases are cancelled, including sendPageViewLog, which the
        // name screen starts itself.
        sendPageViewLog.cancel()
        getPortfolioDetail.cancel()
        setPortfolioDetail.cancel()
        createPortfolioDetail.cancel()
    }

//endregion

//region data operation

    fun loadPortfolioDetail(
        portfolioId: PortfolioId.HasValue,
        onNext: (PortfolioData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The PortfolioId.HasValue parameter means only a portfolio that already has an id can be
        // loaded. The response's portfolioDetail is converted to PortfolioData before onNext runs,
        // so callers never handle the use case's raw response.
        getPortfolioDetail.execute(
            GetPortfolioDetail.Request(portfolioId),
            IUseCase.DelegateSubscriber(
                next = { res ->
                    val portfolioData =
                        YFinGetPortfolioDataConverter.convertDetail(res.portfolioDetail)
                    onNext(portfolioData)
                },
                error = { e ->
                    onError(e)
                }
            )
        )
    }

    /**
     * The caller learns only that creation succeeded: the CreatePortfolioDetail.Response is
     * discarded and onSuccess takes no arguments.
     */
    fun createPortfolioDetail(
        request: CreatePortfolioDetail.Request,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        createPortfolioDetail.execute(
            request,
            IUseCase.DelegateSubscriber({ _: CreatePortfolioDetail.Response -> onSuccess() },
            { e: Throwable -> onError(e) })
        )
    }

    /**
     * SetPortfolioDetail answers with IUseCase.NoResponseValue, which is ignored, so onSuccess
     * only signals completion.
     */
    fun updatePortfolioDetail(
        request: SetPortfolioDetail.Request,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        setPortfolioDetail.execute(
            request,
            IUseCase.DelegateSubscriber({ _: IUseCase.NoResponseValue -> onSuccess() },
            { e: Throwable -> onError(e) })
        )
    }

//endregion
}
