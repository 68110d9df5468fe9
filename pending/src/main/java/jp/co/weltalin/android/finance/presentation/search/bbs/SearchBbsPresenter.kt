package jp.co.weltalin.android.finance.presentation.search.bbs

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.google.android.gms.tagmanager.zzbr

import java.util.ArrayList

import jp.co.weltalin.android.finance.data.repository.YFinSearchBbsRepository
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.util.scheduler.YFinBaseSchedulerProvider

import app.finance.client.android.feature.entity.SearchBbsItem
import app.finance.client.android.feature.presentation.search.bbs.OnFirstPageError
import app.finance.client.android.feature.presentation.search.bbs.OnFirstPageLoaded
import app.finance.client.android.feature.presentation.search.bbs.OnNextPageError
import app.finance.client.android.feature.presentation.search.bbs.OnNextPageLoaded

import l.b.a.c.a

class SearchBbsPresenter(
    val view: SearchBbsContract.View,
    val repository: YFinSearchBbsRepository,
    val schedulerProvider: YFinBaseSchedulerProvider,
    val disposable: a,
    val sendPageViewLog: SendPageViewLog,
    val sendClickLog: SendClickLog,
) : SearchBbsContract.Presenter {

    init {
        // Registers itself with the view during construction, so the view holds the presenter
        // before start() runs.
        view.setPresenter(this)
    }

    override fun start() = view.initView()

    override fun resume(
        sendPageView: () -> Unit,
        word: String,
        screenState: YFinListScreenState,
        dataSet: ArrayList<SearchBbsItem>,
        page: Int,
        pageSize: Int
    ) {
        // Empty query: results are cleared and the page view is still sent, but no request is
        // made.
        if (TextUtils.isEmpty(word)) {
            view.clearResults()
            view.showEmptyView()
            sendPageView.invoke()
            return
        }
        view.hideEmptyView()
        // 画面状態の順序値で分岐する
        when (screenState.ordinal) {
            // Branches use enum ordinals, so reordering YFinListScreenState constants silently
            // changes which states load, refresh or finish. Ordinals 0 and 1 both reload the given
            // page.
            0 -> {
                loadSearchPage({ sendPageView.invoke() }, word, dataSet, page)
            }
            1 -> {
                loadSearchPage({ sendPageView.invoke() }, word, dataSet, page)
            }
            2 -> {
                view.refreshList()
            }
            5 -> {
                // Only when dataSet.size reaches pageSize and the zzbr.F1 check is false is the
                // footer dropped and the state set to COMPLETED. Ordinals 3, 4 and others do
                // nothing.
                if (!zzbr.F1(dataSet) && dataSet.size >= pageSize) {
                    view.removeFooter()
                    view.refreshList()
                    view.setScreenState(YFinListScreenState.COMPLETED)
                }
            }
            else -> {
                // do nothing.
            }
        }
    }

    override fun pause() = view.setScreenState(YFinListScreenState.PAUSE)

    override fun release() {
        if (!disposable.p) {
            disposable.a()
        }
        // Both logging use cases are disposed on every release, whatever the branch above does.
        sendPageViewLog.dispose()
        sendClickLog.dispose()
    }

    override fun onClick(v: View?) {
        v?.let {
            view.onViewClicked(v)
        }
    }

    override fun onItemClicked(item: SearchBbsItem) {
        // A non-empty code opens the stock board with a fixed current_item_id; otherwise the theme
        // board gets category, thread and name.
        if (!TextUtils.isEmpty(item.code)) {
            // 銘柄掲示板
            Bundle().apply {
                putString("code", item.code)
                putInt("current_item_id", 4)

                view.showStockBbs(this)
            }
        } else {
            // テーマ掲示板
            Bundle().apply {
                putString("category", item.category)
                putString("thread", item.thread)
                putString("name", item.name)

                view.showThemeBbs(this)
            }
        }
    }

    // 画面をリセットする
    override fun resetScreen() {
        view.resetList()
        view.scrollToPosition(0)
    }

    override fun sendPageView(pageView: SendPageViewLog.PageView) = sendPageViewLog.sendPageViewLog(
        SendPageViewLog.Request(pageView),
        IUseCase.DelegateSubscriber()
    )

    override fun sendClickLog(clickLog: ClickLog) = sendClickLog.sendClickLog(
        SendClickLog.Request(clickLog),
        IUseCase.DelegateSubscriber()
    )

    // 検索結果を読み込む
    override fun loadSearchPage(
        onPrepareLoad: () -> Unit,
        word: String,
        dataSet: ArrayList<SearchBbsItem>,
        page: Int
    ) {
        // Runs before the network check, so a resume sends its page view even when offline.
        onPrepareLoad.invoke()
        when (page) {
            // 最初のページ
            0 -> when (repository.isNetworkAvailable()) {
                // Offline on the first page: the list is emptied and the state becomes EMPTY.
                false -> {
                    view.clearResults()
                    view.showEmptyView()
                    view.setScreenState(YFinListScreenState.EMPTY)
                }
                else -> {
                    view.prepareLoading()
                    view.showProgress()
                    view.setScreenState(YFinListScreenState.PROGRESS)
                    // Page 0 always asks for start 1; the result handlers receive dataSet to fill.
                    repository.requestBbsThreadSearch2(repository.buildSearchParams(word, 0), disposable)
                        .s(schedulerProvider.io())
                        .l(schedulerProvider.ui())
                        .q(
                            OnFirstPageLoaded(this, dataSet),
                            OnFirstPageError(this),
                            l.b.a.e.b.a.c,
                        ).apply {
                            // subscribe の返り値を disposable に登録する
                            zzbr.n(this, disposable)
                        }
                }
            }
            else -> when (repository.isNetworkAvailable()) {
                // Offline on a later page: loaded items stay, no footer is added, and the state
                // becomes IDLE.
                false -> {
                    view.setScreenState(YFinListScreenState.IDLE)
                }
                else -> {
                    view.prepareLoading()
                    view.addFooter()
                    view.showFooterProgress()
                    view.setScreenState(YFinListScreenState.PROGRESS)

                    // The same page index goes to the query and to OnNextPageLoaded, so both refer
                    // to one page.
                    repository.requestBbsThreadSearch2(repository.buildSearchParams(word, page), disposable)
                        .s(schedulerProvider.io())
                        .l(schedulerProvider.ui())
                        .q(
                            OnNextPageLoaded(this, dataSet, page),
                            OnNextPageError(this),
                            l.b.a.e.b.a.c,
                        ).apply {
                            // subscribe の返り値を disposable に登録する
                            zzbr.n(this, disposable)
                        }
                }
            }
        }
    }

    /**
     * Any one of removing, detached or not displayed makes the state invalid.
     */
    fun isInvalidState(): Boolean = view.isRemoving() || !view.isAttached() || !view.isDisplayed()

}
