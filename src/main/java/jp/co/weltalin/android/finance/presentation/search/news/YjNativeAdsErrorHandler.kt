/*
 * When loading ads fails, clears the fragment's ad list and rebuilds the adapter's rows from the
 * current articles with no ads. If the adapter is null, nothing is rebuilt.
 */
package jp.co.weltalin.android.finance.presentation.search.news

/**
 * 広告取得が失敗した場合に行う処理
 * ※ 広告なしで一覧を更新する
 */
class YjNativeAdsErrorHandler(
    presenter: SearchNewsPresenter,
) : Function1<Throwable, Unit> {
    private val view = presenter.view as SearchNewsFragment
    override operator fun invoke(res: Throwable) {
        view.nativeAds.clear()
        view.adapter?.refreshAds(view.articles, emptyList())
    }
}
