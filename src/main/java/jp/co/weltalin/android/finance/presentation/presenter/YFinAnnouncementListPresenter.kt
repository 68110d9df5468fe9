/*
 * Loads the notify-type announcement list at all levels, 20 per page, into a caller-owned list,
 * and moves the view through YFinListScreenState from PROGRESS to EMPTY, IDLE or COMPLETED.
 * loadAnnouncements always fetches page 1. openAnnouncement fetches page pageIndex + 1 for later
 * pages and appends the results to the same list. start records the last access time and resets
 * the new-announce count to 0. refreshAnnouncements cancels the use cases. A click marks the item
 * through the repository and hands a Bundle to the view.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import android.os.Bundle
import app.analytics.pagelog.DateFormatter
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.repository.YFinAnnouncementListRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceLevelType
import jp.co.weltalin.android.finance.domain.entity.announce.AnnounceType
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.announce.GetAnnounce
import jp.co.weltalin.android.finance.domain.usecase.announce.SetNewAnnounceCount
import jp.co.weltalin.android.finance.domain.usecase.announce.UpdateAnnounceLastAccessTime
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResource
import jp.co.weltalin.android.finance.presentation.announce.list.AnnounceListPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.contract.YFinAnnouncementListContract
import k.b.a.c.a
import java.util.ArrayList

/**
 * お知らせ一覧のプレゼンター
 */
class YFinAnnouncementListPresenter(
    private val view: YFinAnnouncementListContract.View,
    private val getAnnounce: GetAnnounce,
    private val repository: YFinAnnouncementListRepository,
    private val sendPageViewLog: SendPageViewLog,
    private val pageViewResourceInterface: AnnounceListPageViewResourceInterface,
    private val updateAnnounceLastAccessTime: UpdateAnnounceLastAccessTime,
    private val setNewAnnounceCount: SetNewAnnounceCount,
    private val sendClickLog: SendClickLog,
    private val disposable: a
) : YFinAnnouncementListContract.Presenter {

    init {
        view.setPresenter(this)
    }

    /**
     * True when the view is on its last page, is not refreshing, or cannot load more. Both fetch
     * callbacks below leave the view untouched when it is true.
     */
    private val isViewUnavailable: Boolean
        get() = view.isLastPage() || !view.isRefreshing() || !view.canLoadMore()

    override fun openAnnouncement(list: ArrayList<AnnounceViewData>, pageIndex: Int) {
        // pageIndex 0 goes to loadAnnouncements, which requests page 1. Any other value requests
        // page pageIndex + 1; for example, pageIndex 2 requests pageNum 3 and later calls
        // showProgress(3).
        if (pageIndex == 0) {
            loadAnnouncements(list)
        } else {
            view.hideList()
            view.showFooter()
            view.showRetry()
            view.showScreenState(YFinListScreenState.PROGRESS)
            getAnnounce.getAnnounces(GetAnnounce.Request(AnnounceType.NOTIFY, AnnounceLevelType.ALL, pageNum = pageIndex + 1, perPage = 20),
                    IUseCase.DelegateSubscriber({ response ->
                        if (!isViewUnavailable) {
                            view.showEmptyView()
                            // An empty page shows no-network and EMPTY, then hides the empty view.
                            // loadAnnouncements does not make that hideEmptyView call.
                            if (YFinTopActivity.Utils.isListEmpty(response.announces)) {
                                view.showNoNetwork()
                                view.showScreenState(YFinListScreenState.EMPTY)
                                view.hideEmptyView()
                            } else {
                                // Appends in place to the caller's list, so earlier pages stay and
                                // this page's items follow them. Each item is built with the
                                // view's page name.
                                list?.addAll(response.announces.map { announce -> AnnounceViewData.create(announce, view.getPageName()) })
                                // IDLE is chosen when booleanOrFalse on hasNext is true. Otherwise
                                // the state is COMPLETED, the empty view is hidden and the list
                                // scrolls to top.
                                if (YFinTopActivity.Utils.booleanOrFalse(response.pageInfo.hasNext)) {
                                    view.showScreenState(YFinListScreenState.IDLE)
                                } else {
                                    view.showScreenState(YFinListScreenState.COMPLETED)
                                    view.hideEmptyView()
                                    view.scrollToTop()
                                }
                                // Reports the page number just requested, then passes the whole
                                // accumulated list to the view.
                                view.showProgress(pageIndex + 1)
                                view.showAnnouncements(list)
                            }
                        }
                    }, {
                        // On failure, shows no-network, hides the empty view and ends in EMPTY;
                        // the list is left as it was.
                        if (!isViewUnavailable) {
                            view.showEmptyView()
                            view.showNoNetwork()
                            view.hideEmptyView()
                            view.showScreenState(YFinListScreenState.EMPTY)
                        }
                    })
            )
        }
    }

    override fun getPageViewResource(): AnnounceListPageViewResource {
        return pageViewResourceInterface.getResource()
    }

    /**
     * The request is for page 1 however many items the list already holds. A null list skips
     * addAll, yet showAnnouncements is still called with null.
     */
    override fun loadAnnouncements(list: ArrayList<AnnounceViewData>?) {
        view.hideList()
        view.hideRefreshIndicator()
        view.showScreenState(YFinListScreenState.PROGRESS)
        getAnnounce.getAnnounces(GetAnnounce.Request(AnnounceType.NOTIFY, AnnounceLevelType
                .ALL, pageNum = 1, perPage = 20),
                IUseCase.DelegateSubscriber({ response ->
                    if (!isViewUnavailable) {
                        view.showEmptyView()
                        // An empty first page ends in EMPTY with no-network shown; nothing is
                        // added to the list.
                        if (YFinTopActivity.Utils.isListEmpty(response.announces)) {
                            view.showNoNetwork()
                            view.showScreenState(YFinListScreenState.EMPTY)
                        } else {
                            list?.addAll(response.announces.map { announce -> AnnounceViewData.create(announce, view.getPageName()) })
                            if (YFinTopActivity.Utils.booleanOrFalse(response.pageInfo.hasNext)) {
                                view.showScreenState(YFinListScreenState.IDLE)
                            } else {
                                view.showScreenState(YFinListScreenState.COMPLETED)
                                view.scrollToTop()
                            }
                            // Page 1 is reported as loaded, so a following openAnnouncement call
                            // continues from there.
                            view.showProgress(1)
                            view.showAnnouncements(list)
                        }
                    }
                }, {
                    if (!isViewUnavailable) {
                        view.showEmptyView()
                        view.showNoNetwork()
                        view.showScreenState(YFinListScreenState.EMPTY)
                    }
                })
        )
    }

    /**
     * Cancels the page-view log, click log, GetAnnounce and SetNewAnnounceCount use cases after
     * the check on the disposable. An in-flight page request is among those cancelled.
     */
    override fun refreshAnnouncements() {
        if (!disposable.o) {
            disposable.a()
        }
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getAnnounce.cancel()
        setNewAnnounceCount.cancel()
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) {
        sendPageViewLog.sendPageViewLog(
                SendPageViewLog.Request(pageView),
                IUseCase.DelegateSubscriber()
        )
    }

    /**
     * クリックログの送信
     */
    override fun sendClickLog(clickLog: ClickLog) {
        sendClickLog.sendClickLog(
                SendClickLog.Request(clickLog),
                IUseCase.DelegateSubscriber()
        )
    }

    override fun onAnnouncementClick(item: AnnounceViewData) {
        // The item id is passed to the repository as a string before the Bundle for the view is
        // built.
        repository.openAnnouncement(item.id.toString())
        val bundle = Bundle()
        bundle.putString("announcement_title", item.title)
        bundle.putString("announcement_description", item.detail)
        // Compares the start time and the current time, both formatted with DateFormatter style 7.
        // If they match, the date is stored in style 0; otherwise it is stored in style 3.
        if (DateFormatter.format(item.startTime, 7) == DateFormatter.formatNow(7)) {
            bundle.putString("announcement_date", DateFormatter.format(item.startTime, 0))
        } else {
            bundle.putString("announcement_date", DateFormatter.format(item.startTime, 3))
        }
        view.restoreState(bundle)
    }

    override fun start() {
        view.hideLoading()
        view.showLoading()
        // Both use cases get a DelegateSubscriber built with no callbacks, so their results are
        // ignored here. The new-announce count is set to 0 every time start runs.
        updateAnnounceLastAccessTime.updateLastAccessTime(IUseCase.DelegateSubscriber())
        setNewAnnounceCount.setNewAnnounceCount(SetNewAnnounceCount.Request(0), IUseCase.DelegateSubscriber())
    }

    companion object
}
