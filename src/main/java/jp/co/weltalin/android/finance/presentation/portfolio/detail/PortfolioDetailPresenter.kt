/*
 * Loads portfolio detail through a use case and hands converted PortfolioData to the caller, and
 * exposes its view and ad use case to the ad callbacks. A request is built from an id that has a
 * value, the response's detail is converted by YFinGetPortfolioDataConverter, and errors go
 * unchanged to the caller's handler.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail

import jp.co.weltalin.android.finance.data.converter.YFinGetPortfolioDataConverter
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.portfolio.GetPortfolioDetail
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import app.model.PortfolioData

class PortfolioDetailPresenter(
    val view: PortfolioDetailContract.View,
    private val getPortfolioDetail: GetPortfolioDetail,
    val getYjNativeAdData: GetYjNativeAdData
) : PortfolioDetailContract.Presenter {

    /**
     * Cancels both use cases held here, detail loading first and then the ad load.
     */
    fun cancelAll() {
        getPortfolioDetail.cancel()
        getYjNativeAdData.cancel()
    }

    /**
     * ポートフォリオ詳細データ取得.
     */
    fun loadPortfolioDetail(
        portfolioId: PortfolioId.HasValue,
        onNext: (PortfolioData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Takes PortfolioId.HasValue, so an id without a value cannot reach the request.
        val request = GetPortfolioDetail.Request(portfolioId)
        // Only the converted detail reaches onNext, and the rest of the response is dropped.
        val subscriber = IUseCase.DelegateSubscriber<GetPortfolioDetail.Response>(
            next = {
                val converter = YFinGetPortfolioDataConverter
                onNext(converter.convertDetail(it.portfolioDetail))
            },
            error = onError
        )
        getPortfolioDetail.execute(request, subscriber)
    }
}
