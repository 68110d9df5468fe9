/*
 * Handles a banner fetch result for the portfolio list. It reveals the stock list and refreshes
 * the header, then shows or hides the banner. Nothing runs unless the fragment has an activity and
 * is added. An empty result, the INVALID marker or a banner outside its publication period sets
 * the banner view to GONE. A valid current banner is bound with a BannerLinkAction and made
 * VISIBLE.
 */
package app.portfolio.detail.list;

import io.reactivex.rxjava3.functions.Consumer;
import java.util.Date;

import jp.co.weltalin.android.finance.data.banner.BannerDto;
import jp.co.weltalin.android.finance.data.banner.BannersDto;

/**
 * バナー取得結果を処理するコンシューマです.
 */
public final class BannerResultConsumer implements Consumer {
    public final PortfolioDetailListFragment fragment;

    public BannerResultConsumer(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        BannersDto bannersDto = (BannersDto) obj;
        if (portfolioDetailListFragment.getActivity() != null) {
            if (portfolioDetailListFragment.isAdded()) {
                // The stock list and header are updated before any banner check, so they appear
                // even when the result is empty and the banner stays hidden.
                portfolioDetailListFragment.stockListView.setVisibility(0);
                portfolioDetailListFragment.updateHeader();
                if (bannersDto.isEmpty()) {
                    portfolioDetailListFragment.bannerView.setVisibility(8);
                } else {
                    BannerDto banner = bannersDto.getBanner(BannerDto.DisplayPosition.FIRST);
                    // Reference equality: only the exact instance returned by getINVALID counts as
                    // invalid.
                    if (banner == BannerDto.Companion.getINVALID()) {
                        portfolioDetailListFragment.bannerView.setVisibility(8);
                    } else if (banner.isBannerPublicationPeriod(new Date())) {
                        portfolioDetailListFragment.bannerView.bindBanner(banner, new BannerLinkAction(portfolioDetailListFragment, banner));
                        portfolioDetailListFragment.bannerView.setVisibility(0);
                    } else {
                        portfolioDetailListFragment.bannerView.setVisibility(8);
                    }
                }
            }
        }
    }
}
