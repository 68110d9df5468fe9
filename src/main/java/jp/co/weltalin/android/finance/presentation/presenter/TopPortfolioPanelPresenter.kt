/*
 * Sends each event from the portfolio panel to the matching display call on its view, and
 * registers itself as that view's presenter when it is built. Most handlers make a single view
 * call. onContentLoaded turns the fields of non-cash content into a Bundle for view.restoreState.
 * getItemIndex asks the repository, and logClick and loadPortfolio call the SendClickLog use case.
 * It keeps no state of its own beyond the three constructor dependencies.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.os.Bundle
import android.text.TextUtils
import android.widget.ListAdapter
import app.model.PortfolioData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.data.repository.YFinTopRepository
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinTopPortfolioPanelContract
import java.util.ArrayList

class TopPortfolioPanelPresenter(
    private val view: YFinTopPortfolioPanelContract.View,
    private val repository: YFinTopRepository,
    private val sendClickLog: SendClickLog
) : YFinTopPortfolioPanelContract.Presenter {

    /**
     * Runs before any method below can be called, so the view already holds this presenter when
     * its first callback arrives.
     */
    init {
        view.setPresenter(this)
    }

    override fun onPortfolioItemClick(portfolioItemData: YFinGetPortfolioItemData) {
        view.showDialog(portfolioItemData.name, portfolioItemData.currency)
    }

    override fun onPanelRefresh() {
        view.hideProgress()
    }

    override fun onItemMenuSelected(
        portfolios: PortfolioData,
        portfolio: YFinGetPortfolioItemData,
        portfolioNames: ArrayList<String>
    ) {
        view.showPortfolioItem(portfolios, portfolio, portfolioNames)
    }

    override fun onContentLoaded(contentData: YFinGetPortfolioContentData) {
        val bundle = Bundle()
        // Cash content returns before restoreState, so the view gets no Bundle at all for cash and
        // the empty Bundle above is dropped.
        if (contentData.isCash) {
            return
        }
        // Each field is stored only when TextUtils.isEmpty is false, meaning it is neither null
        // nor "". For example, content with a code but an empty name and shortName yields a Bundle
        // holding just "code" plus any exchange or type.
        if (!TextUtils.isEmpty(contentData.code)) {
            bundle.putString("code", contentData.code)
        }
        if (!TextUtils.isEmpty(contentData.name)) {
            bundle.putString("name", contentData.name)
        }
        if (!TextUtils.isEmpty(contentData.shortName)) {
            bundle.putString("short_name", contentData.shortName)
        }
        if (!TextUtils.isEmpty(contentData.exchange)) {
            bundle.putString("exchange", contentData.exchange)
        }
        // typeDetail goes under the key "type", so readers of this Bundle must look it up by that
        // key.
        if (!TextUtils.isEmpty(contentData.typeDetail)) {
            bundle.putString("type", contentData.typeDetail)
        }
        view.restoreState(bundle)
    }

    override fun onCodesChanged(
        portfolios: PortfolioData,
        names: ArrayList<String>
    ) {
        view.showPortfolioCodes(portfolios, names)
    }

    /**
     * Only calls cancel on the click-log use case; nothing else happens here.
     */
    override fun loadPortfolio() {
        sendClickLog.cancel()
    }

    /**
     * Wraps the log in a request and passes a DelegateSubscriber built with no callbacks, so this
     * method does nothing with the outcome.
     */
    override fun logClick(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
            SendClickLog.Request(clickLog),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun onPanelHidden() {
        view.showProgress()
    }

    /**
     * The index comes from the repository, not from the view or the adapter itself.
     */
    override fun getItemIndex(listAdapter: ListAdapter): Int {
        return repository.indexOfAdapterItem(listAdapter)
    }

    override fun setExpanded(portfolios: PortfolioData, isExpanded: Boolean) {
        view.updateExpanded(portfolios, isExpanded)
    }

    override fun start() {
        view.showNoData()
    }
}
