/*
 * When ads load, replaces the fragment's ad list with the response data. It then rebuilds the
 * adapter's rows from the current articles and those ads, keeping the existing footer. If the
 * adapter is null, nothing is rebuilt.
 */
package jp.co.weltalin.android.finance.presentation.search.news

import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdsData

/**
 * 広告取得が成功した場合に行う処理
 */
class YjNativeAdsSuccessHandler(
    presenter: SearchNewsPresenter,
) : Function1<GetYjNativeAdsData.Response, Unit> {
    /**
     * Throws ClassCastException at construction if the presenter's view is not a
     * SearchNewsFragment.
     */
    private val view = presenter.view as SearchNewsFragment
    override operator fun invoke(res: GetYjNativeAdsData.Response) {
        val ads = res.data.also {
            view.nativeAds.run {
                clear()
                addAll(it)
            }
        }
        view.adapter?.refreshAds(view.articles, ads)
    }
}
