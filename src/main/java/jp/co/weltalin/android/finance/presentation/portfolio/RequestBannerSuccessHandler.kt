/*
 * Turns a banner response into list header state. It takes the first banner at position FIRST and
 * shows it only while isPublicationPeriod is true. A shown banner is bound with a click handler
 * and added as a header; otherwise the header is removed. hasHeader is set to match whether the
 * header was added.
 */
package jp.co.weltalin.android.finance.presentation.portfolio

import jp.co.weltalin.android.finance.domain.entity.banner.BannerEither
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition
import jp.co.weltalin.android.finance.domain.usecase.banner.GetBanner
import app.bbs.post.BannerClickHandler
import app.bbs.post.PortfolioListFragment as PortfolioFragment

class RequestBannerSuccessHandler(
        private val presenter: PortfolioPresenter
) : (GetBanner.Response) -> Unit {
    override fun invoke(response: GetBanner.Response) {
        // When several banners have position FIRST, the order of the map's values decides which
        // one is used.
        val banner =
                response.banners.values.firstOrNull { it.bannerPosition == BannerPosition.FIRST }
        val either = when {
            banner == null -> BannerEither.Failure
            banner.isPublicationPeriod -> BannerEither.Success(banner)
            else -> BannerEither.Failure
        }

        val fragment = (presenter.view as PortfolioFragment)

        when (either) {
            is BannerEither.Success -> {
                if (either.banner.isPublicationPeriod) {
                    fragment.bannerView.bindView(either.banner, BannerClickHandler(fragment, either.banner))
                    // Passing false for isSelectable keeps the header from acting as a selectable
                    // list row.
                    fragment.listView.addHeaderView(fragment.headerView, null, false)
                    fragment.hasHeader = true
                } else {
                    fragment.listView.removeHeaderView(fragment.headerView)
                    fragment.hasHeader = false
                }
            }
            else -> {
                fragment.listView.removeHeaderView(fragment.headerView)
                fragment.hasHeader = false
            }
        }
    }
}
