/*
 * Fetches a single portfolio's detail for the portfolio widget with the GetPortfolioDetail use
 * case. Results reach the caller's callbacks as PortfolioData. The steps match
 * NewsPortfolioWidgetPresenter: build a request, wrap the callbacks in a converting subscriber,
 * and execute. clear calls cancel on the same use case instance.
 */
package jp.co.weltalin.android.finance.presentation.wedget.portfolio

import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class PortfolioWidgetPresenter(private val getPortfolioDetail: GetPortfolioDetail) :
    PortfolioWidgetContract.Presenter {

    fun clear() {
        getPortfolioDetail.cancel()
    }

    fun loadPortfolioDetail(
        portfolioId: PortfolioId.HasValue,
        onNext: (PortfolioData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val request = GetPortfolioDetail.Request(
            portfolioId = portfolioId
        )

        // Only successful responses are converted. Throwables go to onError as they are.
        val subscriber = IUseCase.DelegateSubscriber<GetPortfolioDetail.Response>(
            { response ->
                onNext.invoke(
                    YFinGetPortfolioDataConverter.convertDetail(response.portfolioDetail)
                )
            },
            { e -> onError.invoke(e) }
        )
        // Because the use case is a shared field, clear acts on the work started here.
        getPortfolioDetail.execute(request, subscriber)
    }
}
