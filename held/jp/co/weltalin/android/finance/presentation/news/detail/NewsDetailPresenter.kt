/*
 * Applies the results of the news detail use cases to the screen through nested function classes:
 * article load, already-read marking and native ad loading. Each callback holds the presenter and
 * casts its view to NewsDetailFragment, so the view passed in must be that fragment or the cast
 * throws. A successful or failed article load puts a content page into the fragment's pager at its
 * current position. The ad callbacks render or clear the overlay ad, and marking an article read
 * sends broadcasts so the widgets refresh. dispose cancels the already-read and ad use cases.
 */
package jp.co.weltalin.android.finance.presentation.news.detail

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.news.detail.view.NewsDetailFragment
import app.core.ui.view.screen.main.news.detail.content.NewsDetailContentFragment
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.finance.YFinNewsCategoryWidgetProvider
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetProvider
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetProvider
import jp.co.weltalin.android.finance.domain.entity.news.detail.NewsDetailQuery
import jp.co.weltalin.android.finance.domain.usecase.ad.GetYjNativeAdData
import jp.co.weltalin.android.finance.domain.usecase.news.alreadyread.SetNewsAlreadyRead
import jp.co.weltalin.android.finance.domain.usecase.news.detail.GetNewsDetail

/**
 * view is private, but the nested callback classes can still read it as presenter.view because
 * Kotlin lets nested classes reach the private members of their outer class.
 */
class NewsDetailPresenter constructor(
    private val view: NewsDetailContract.View,
    private val setNewsAlreadyRead: SetNewsAlreadyRead,
    private val getYjNativeAdData: GetYjNativeAdData,
    private val getNewsDetail: GetNewsDetail
) : NewsDetailContract.Presenter {

    /**
     * Only the already-read and native-ad use cases are cancelled here. getNewsDetail is left
     * untouched.
     */
    fun dispose() {
        setNewsAlreadyRead.cancel()
        getYjNativeAdData.cancel()
    }

    /**
     * A shared no-op callback for results that need no handling.
     */
    object LoadEmpty : () -> Unit {
        override fun invoke() {}
    }

    class SetAlreadyReadAction(
        private val alreadyRead: Boolean,
        private val presenter: NewsDetailPresenter
    ) : () -> Unit {
        /**
         * Nothing is sent when alreadyRead is false or the fragment has no activity. Otherwise the
         * activity is the context for three broadcasts, one per widget provider, each with the
         * action "setting".
         */
        override fun invoke() {
            if (alreadyRead) {
                (presenter.view as NewsDetailFragment).activity?.let {
                    // Notify the news widgets so they redraw
                    val categoryIntent = Intent(it, YFinNewsCategoryWidgetProvider::class.java)
                    categoryIntent.action = "setting"

                    val individualIntent = Intent(it, YFinNewsIndividualWidgetProvider::class.java)
                    individualIntent.action = "setting"

                    val portfolioIntent = Intent(it, YFinNewsPortfolioWidgetProvider::class.java)
                    portfolioIntent.action = "setting"

                    it.sendBroadcast(categoryIntent)
                    it.sendBroadcast(individualIntent)
                    it.sendBroadcast(portfolioIntent)
                }
            }
        }
    }

    class LoadOverlayAdSuccess(
        private val presenter: NewsDetailPresenter,
    ) : (GetYjNativeAdData.Response) -> Unit {
        /**
         * Renders response.data into the overlay ad view, then passes that view's ad data and the
         * view itself to YJOmsdk.f. Nothing happens when overlayAdView is null.
         */
        override fun invoke(response: GetYjNativeAdData.Response) {
            (presenter.view as NewsDetailFragment).let { view ->
                val ad = response.data
                view.overlayAdView?.let {
                    it.renderAd(ad)
                    YJOmsdk.f(it.getAdData(), it)
                }
            }
        }
    }

    class LoadOverlayAdError(
        private val presenter: NewsDetailPresenter,
    ) : (Throwable) -> Unit {
        /**
         * On any ad failure, the overlay ad view is cleared if it exists and the Throwable is
         * dropped.
         */
        override fun invoke(t: Throwable) {
            (presenter.view as NewsDetailFragment).overlayAdView?.clearAds()
        }
    }

    class LoadSuccess(
        private val presenter: NewsDetailPresenter,
        private val query: NewsDetailQuery,
    ) : (GetNewsDetail.Response) -> Unit {
        /**
         * When isNotAttached reports true, the response is ignored and no view state is touched.
         */
        override fun invoke(response: GetNewsDetail.Response) {
            if ((presenter.view as NewsDetailFragment).isNotAttached()) {
                return
            }

            (presenter.view as NewsDetailFragment).let { view ->
                var newsDetail = response.newsDetail
                var priceColor = response.priceColor
                var contentId = query.contentId

                // The page is built only when both activity and pagerAdapter are non-null.
                // Otherwise only the refreshParentView at the end runs.
                if (view.activity != null && view.pagerAdapter != null) {
                    val title = newsDetail.article.title
                    view.newsTitle = title
                    view.toolbar.setTitle(title)

                    // content_id goes into the fragment's arguments bundle, while the article,
                    // price color and body are set directly as properties.
                    val bundle = Bundle()
                    bundle.putString("content_id", contentId)
                    val fragment = NewsDetailContentFragment()
                    fragment.arguments = bundle
                    fragment.newsDetail = newsDetail
                    fragment.priceColor = priceColor
                    fragment.articleBody = newsDetail.article.body

                    // Stores the page under view.position and refreshes. It then shows that item
                    // with smooth scrolling off (false) and sets loaded.
                    view.fragments.put(view.position, fragment)
                    view.refreshParentView()
                    view.viewPager.setCurrentItem(view.position, false)
                    view.loaded = true
                }
                view.refreshParentView()
            }
        }
    }
    class LoadError(
        private val presenter: NewsDetailPresenter,
        private val query: NewsDetailQuery,
    ) : (Throwable) -> Unit {
        /**
         * Follows the same steps as LoadSuccess, but the fragment carries only content_id, with no
         * article data and no title change, so a failed load still fills the pager slot.
         */
        override fun invoke(throwable: Throwable) {
            if ((presenter.view as NewsDetailFragment).isNotAttached()) {
                return
            }

            (presenter.view as NewsDetailFragment).let { view ->
                val contentId = query.contentId

                if (view.activity != null && view.pagerAdapter != null) {
                    val bundle = Bundle()
                    bundle.putString("content_id", contentId)
                    val fragment: Fragment = NewsDetailContentFragment()
                    fragment.arguments = bundle

                    view.fragments.put(view.position, fragment)
                    view.refreshParentView()
                    view.viewPager.setCurrentItem(view.position, false)
                    view.loaded = true
                }
                view.refreshParentView()
            }
        }
    }

}
