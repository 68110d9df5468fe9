package jp.co.weltalin.android.finance.presentation.search.bbs

import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.bbs.search.SearchedBbs
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData
import jp.co.weltalin.android.finance.domain.usecase.bbs.search.SearchBbs
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

class SearchBbsPresenter(
    val view: SearchBbsContract.View,
    private val searchBbs: SearchBbs,
    private val getYjNativeAdsData: GetYjNativeAdsData,
    val sendPageViewLogUseCase: SendPageViewLog,
    val sendClickLogUseCase: SendClickLog,
) : SearchBbsContract.Presenter {

    /**
     * Called from the fragment's onDestroy: cancels all four use cases so that no callback reaches
     * the torn-down view.
     */
    fun onStart() {
        searchBbs.cancel()
        getYjNativeAdsData.cancel()
        sendPageViewLogUseCase.cancel()
        sendClickLogUseCase.cancel()
    }

    // 検索結果の間に表示する広告を読み込む。失敗時は広告なしで一覧を更新する
    override fun loadYjNativeAdsData(id: YdnAdUnitId) {
        getYjNativeAdsData.loadNativeAdsData(
            GetYjNativeAdsData.Request(id),
            IUseCase.DelegateSubscriber(
                { (view as SearchBbsFragment).refreshAds(it.data) },
                { (view as SearchBbsFragment).refreshAds(emptyList()) }
            )
        )
    }

    // 検索結果を読み込む
    override fun search(onPrepareLoad: () -> Unit, word: String, page: Page) {
        // Runs before the request starts, so the caller sends its page view first.
        onPrepareLoad()
        searchBbs.searchBbs(
            SearchBbs.Request(word, page),
            IUseCase.DelegateSubscriber(
                {
                    val fragment = view as SearchBbsFragment
                    // A result with information is a stock board, any other a thread.
                    fragment.appendResults(
                        it.searchBbs.results.map { result ->
                            when (result.bbsType) {
                                SearchedBbs.Result.BbsType.Stock -> SearchBbsContract.StockViewData(result, fragment.blankString)
                                SearchedBbs.Result.BbsType.Thread -> SearchBbsContract.ThreadViewData(result, fragment.blankString)
                            }
                        },
                        it.searchBbs.hasNext
                    )
                },
                {
                    // On failure no results are added and hasNext is false, which ends paging.
                    (view as SearchBbsFragment).appendResults(emptyList(), false)
                }
            )
        )
    }
}
