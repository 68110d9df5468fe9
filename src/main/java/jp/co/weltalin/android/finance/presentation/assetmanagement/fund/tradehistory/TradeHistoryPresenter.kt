/*
 * Drives the trade history view by requesting pages from the use case, turning each response
 * entity into a TradeHistoryViewData and pushing the rows to the fragment. loadTradeHistories
 * always asks for page 1 and replaces what is shown, while loadMore asks for a page chosen by the
 * caller and appends its rows to the list adapter. Both map failures the same way, to a message or
 * a redirect. The view is cast to TradeHistoryFragment and the use case to GetTradeHistoriesImpl
 * and UseCaseHelper, so those concrete types are required at run time.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.NeedRedirectException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.YidLoginException
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.tradehistory.GetTradeHistories
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.tradehistory.GetTradeHistoriesImpl
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.domain.utils.commons.UseCaseHelper

import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.Presenter
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistorySetting
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistorySettingViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.TradeHistoryViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract.View

class TradeHistoryPresenter(
    private val view: View,
    private val getTradeHistories: GetTradeHistories,
    private val sendPageViewLog: SendPageViewLog
) : Presenter {
    /**
     * Sends a page view record through the logging use case, and because the subscriber has no
     * callbacks, nothing is reported back to the view.
     */
    fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
    }

    /**
     * Cancels both use cases, and the cast means getTradeHistories must also be a UseCaseHelper.
     */
    fun release() {
        (getTradeHistories as UseCaseHelper<*, *, *, *>).cancel()
        sendPageViewLog.cancel()
    }

    /**
     * Loads the first page for the given filter and replaces the whole list, passing the date
     * range and order type straight into the request.
     */
    fun loadTradeHistories(setting: TradeHistorySetting) {
        (getTradeHistories as GetTradeHistoriesImpl).fetchTradeHistories(
            GetTradeHistories.Request(setting.fromDate, setting.toDate, 1, setting.orderType),
            IUseCase.DelegateSubscriber(
                { response: GetTradeHistories.Response ->
                    (view as TradeHistoryFragment).showTradeHistories(
                        TradeHistorySettingViewData(setting),
                        response.entities.map {
                            // The blank string is read from resources once per entity and used for
                            // any null field.
                            TradeHistoryViewData(
                                it,
                                (view as TradeHistoryFragment).getString(R.string.blank)
                            )
                        },
                        true
                    )
                    // The complete footer is shown only for a last page that has rows, so an empty
                    // first page leaves the footer unchanged.
                    if (response.hasNext.not() && response.entities.isNotEmpty()) {
                        (view as TradeHistoryFragment).showFooterComplete()
                    }
                },
                { throwable: Throwable ->
                    (view as TradeHistoryFragment).showTradeHistories(TradeHistorySettingViewData(setting), emptyList(), false)
                    // The list has already been cleared above. Maintenance shows the 401 message
                    // without retry, a login error shows the 451 message with retry, a redirect
                    // opens its URL with no message, and anything else shows the 999 message.
                    when (throwable) {
                        is MaintenanceModeException -> {
                            (view as TradeHistoryFragment).showMessage(R.string.fund_err_low_msg_01_401, false, false)
                        }
                        is YidLoginException -> {
                            (view as TradeHistoryFragment).showMessage(R.string.fund_err_low_msg_01_451, true, false)
                        }
                        is NeedRedirectException -> {
                            (view as TradeHistoryFragment).openUrl(throwable.redirectUrl)
                        }
                        else -> {
                            (view as TradeHistoryFragment).showMessage(R.string.fund_err_low_msg_01_999, false, false)
                        }
                    }
                }
            )
        )
    }

    /**
     * page comes from the caller, for example 2 after a first load, and is passed unchanged into
     * the request.
     */
    fun loadMore(setting: TradeHistorySetting, page: Int) {
        (getTradeHistories as GetTradeHistoriesImpl).fetchTradeHistories(
            GetTradeHistories.Request(setting.fromDate, setting.toDate, page, setting.orderType),
            IUseCase.DelegateSubscriber(
                { response: GetTradeHistories.Response ->
                    val tradeHistoryViewDataItems = response.entities.map {
                        TradeHistoryViewData(
                            it,
                            (view as TradeHistoryFragment).getString(R.string.blank)
                        )
                    }
                    val fragment = view as TradeHistoryFragment
                    // Rows are appended only when the list adapter is a TradeHistoryAdapter;
                    // otherwise this page's rows are dropped, though the end check below still
                    // runs.
                    val adapter = fragment.binding.listTradeHistory.adapter
                    // Append the page to the current list and keep the loading footer.
                    if (adapter is TradeHistoryAdapter) {
                        adapter.contents.addAll(
                            tradeHistoryViewDataItems.map { TradeHistoryAdapter.Content.TradeHistoryItem(it) }
                        )
                        // The footer is reset to Loading before the end check, so
                        // showFooterComplete below can replace it when hasNext is false.
                        adapter.updateFooter(TradeHistoryAdapter.Content.Footer.Loading)
                        adapter.notifyDataSetChanged()
                        fragment.showList()
                    }
                    // Unlike the first page, no emptiness check is made here, so an empty final
                    // page still marks the list complete.
                    if (response.hasNext.not()) {
                        (view as TradeHistoryFragment).showFooterComplete()
                    }
                },
                { throwable: Throwable ->
                    (view as TradeHistoryFragment).showList()
                    // A failure on a later page keeps the rows from earlier pages on screen.
                    when (throwable) {
                        is MaintenanceModeException -> {
                            (view as TradeHistoryFragment).showMessage(R.string.fund_err_low_msg_01_401, false, false)
                        }
                        is YidLoginException -> {
                            (view as TradeHistoryFragment).showMessage(R.string.fund_err_low_msg_01_451, true, false)
                        }
                        is NeedRedirectException -> {
                            (view as TradeHistoryFragment).openUrl(throwable.redirectUrl)
                        }
                        else -> {
                            (view as TradeHistoryFragment).showMessage(R.string.fund_err_low_msg_01_999, false, false)
                        }
                    }
                }
            )
        )
    }
}
