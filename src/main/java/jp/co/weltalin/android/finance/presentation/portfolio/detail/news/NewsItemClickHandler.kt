/*
 * Handles a tap on a news article by forwarding the article to the presenter. If the fragment's
 * click timer exists, it then builds a click log with the elapsed time and sends it through the
 * same presenter.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.news

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog

internal class NewsItemClickHandler(private val fragment: PortfolioDetailNewsFragment) : (NewsListNewsArticleViewData, Int) -> Unit {

    override fun invoke(newsItem: NewsListNewsArticleViewData, position: Int) {
        // Positions are zero-based, so the first item (0) yields "-news1List-android".
        val ualPosition = "-news%sList-android".format(position + 1)

        fragment.presenter.onNewsClick(newsItem)

        fragment.clickLogTimer?.let { timer ->
            val clickLog = ClickLog(
                fragment.getString(R.string.screen_name_detail_portfolio_news),
                ualPosition,
                ClickLog.Category.PORTFOLIO,
                ClickLog.Action.TAP,
                timer.elapsedMillis()
            )
            fragment.presenter.logClick(clickLog)
        }
    }
}
