/*
 * Drives the stock detail screen's section built from a StockIncentive result. It passes itself to
 * the view on construction, fetches incentive data for a stock code through GetStockIncentive and
 * pushes each returned section into the view. setStockCode shows a loading indicator. The fetch
 * callback then either hides it and fills the view, or on error may show the empty state.
 * Page-view and click logs go out through separate use cases with no result handling, load cancels
 * all three use cases, and login state is read from the repository.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.repository.YFinStockDetailHolderRepository
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.stock.incentive.StockIncentive
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockIncentive
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailHolderContract

/**
 * 銘柄詳細（株主優待）の Presenter クラス
 */
class YFinStockDetailHolderPresenter(
        val view: YFinStockDetailHolderContract.View,
        val repository: YFinStockDetailHolderRepository,
        val sendPageViewLog: SendPageViewLog,
        val getStockIncentive: GetStockIncentive,
        val sendClickLog: SendClickLog
) : YFinStockDetailHolderContract.Presenter {
    /**
     * Hands this presenter to the view while the constructor runs, so the view holds it before any
     * other method here can be called.
     */
    init {
        this.view.setPresenter(this)
    }

    /**
     * Despite its name, this only cancels whatever the page-view, click-log and incentive use
     * cases are running; it starts no fetch.
     */
    override fun load() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getStockIncentive.cancel()
    }

    /**
     * Reports the repository's login state, not whether any incentive data has been loaded.
     */
    override fun hasData(): Boolean {
        return repository.isLoggedIn()
    }

    /**
     * The DelegateSubscriber gets no next or error handler here, so this presenter does nothing
     * with the outcome of the log request.
     */
    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageView),
                IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Same fire-and-forget pattern as sendPageView, with the click log wrapped in a
     * SendClickLog.Request.
     */
    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
                SendClickLog.Request(clickLog),
                IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Loading is shown before the request, and only the next handler or the guarded error branch
     * hides it again. The code string is wrapped as Code.Stock with no check, so an empty or
     * malformed code reaches the use case unchanged.
     */
    override fun setStockCode(code: String) {
        view.showLoading()
        getStockIncentive.fetchIncentive(
                GetStockIncentive.Request(Code.Stock(code)),
                IUseCase.DelegateSubscriber<GetStockIncentive.Response>(
                        next = {
                            view.hideLoading()
                            when (it.response) {
                                // An Empty response shows the empty state and makes none of the
                                // section show calls below.
                                StockIncentive.Empty -> {
                                    view.showEmpty()
                                }
                                is StockIncentive.HasValue -> {
                                    // Smart-cast copy of the HasValue response so its nullable
                                    // sections can be read. A null section skips its show call,
                                    // leaving whatever the view displayed for it before.
                                    val response = it.response
                                    // Basic info is shown only when both basicInfo and category
                                    // are non-null, so a missing category hides it too. It is the
                                    // only section given both emptyText and blankText, plus the
                                    // view's categoryString.
                                    response.basicInfo?.let { basicInfo ->
                                        response.category?.let { category ->
                                            view.showBasicInfo(
                                                    YFinStockDetailHolderContract.IncentiveBasicInfoViewData(
                                                            basicInfo = basicInfo,
                                                            category = category,
                                                            categoryString = view.categoryString(),
                                                            emptyText = view.emptyText(),
                                                            blankText = view.blankText()
                                                    )
                                            )
                                        }
                                    }
                                    // Sections are pushed in a fixed order: basic info, company
                                    // description, investment amount, contents, company comment,
                                    // then incentive and dividend.
                                    response.companyDescription?.let { companyDescription ->
                                        view.showCompanyDescription(
                                                YFinStockDetailHolderContract.IncentiveCompanyDescriptionViewData(
                                                        companyDescription,
                                                        view.emptyText()
                                                )
                                        )
                                    }
                                    // Investment amount gets blankText as its placeholder, while
                                    // the other single-text sections get emptyText.
                                    response.investmentAmount?.let {
                                        view.showInvestmentAmount(
                                                YFinStockDetailHolderContract.IncentiveInvestmentAmountViewData(
                                                        it,
                                                        view.blankText()
                                                )
                                        )
                                    }
                                    // Contents are passed without a null check, so showContents is
                                    // called for every HasValue response.
                                    view.showContents(
                                            YFinStockDetailHolderContract.IncentiveContentsViewData(
                                                    response.contents,
                                                    view.emptyText()
                                            )
                                    )
                                    response.companyComment?.let {
                                        view.showCompanyComment(
                                                YFinStockDetailHolderContract.IncentiveCompanyCommentViewData(
                                                        it,
                                                        view.emptyText()
                                                )
                                        )
                                    }
                                    response.incentiveAndDividend?.let {
                                        view.showIncentiveAndDividend(
                                                YFinStockDetailHolderContract.IncentiveIncentiveAndDividendViewData(
                                                        it,
                                                        view.emptyText()
                                                )
                                        )
                                    }
                                }
                            }
                        },
                        error = {
                            if (!view.isRefreshing() && view.isVisible() && view.isAttached()) {
                                // On error, loading is hidden and the empty state shown only while
                                // the view still has its activity, is visible and attached. In every
                                // other case the loading indicator is left as it was.
                                view.hideLoading()
                                view.showEmpty()
                            }
                        }
                )
        )
    }

    /**
     * Clears the error and empty states before setStockCode loads, so only the new result shows.
     */
    override fun start() {
        view.hideError()
        view.hideEmpty()
    }
}
