/*
 * On any load error, clears the news list fragment's overlay ad view if it has one; the throwable
 * itself is ignored.
 */
package jp.co.weltalin.android.finance.presentation.news.list

import app.ui.model.NewsListFragment

class LoadOverlayAdError(private val presenter: NewsListPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        (presenter.view as NewsListFragment).overlayAdView?.clearAds()
    }
}
