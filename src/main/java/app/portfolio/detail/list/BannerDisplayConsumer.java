/*
 * Takes a banner fetch result for the portfolio list and sets the banner view to shown or hidden.
 * Nothing happens unless the fragment has an activity and is added. An empty result, a first
 * banner equal to the INVALID marker, or a banner outside its publication period each set the view
 * to GONE. Otherwise the banner is bound with a BannerClickAction for that same banner and made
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
public final class BannerDisplayConsumer implements Consumer {
    public final PortfolioDetailListFragment fragment;

    public BannerDisplayConsumer(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        BannersDto bannersDto = (BannersDto) obj;
        if (portfolioDetailListFragment.getActivity() != null) {
            if (portfolioDetailListFragment.isAdded()) {
                if (bannersDto.isEmpty()) {
                    portfolioDetailListFragment.bannerView.setVisibility(8);
                } else {
                    BannerDto banner = bannersDto.getBanner(BannerDto.DisplayPosition.FIRST);
                    // This is a reference comparison, so it matches only the very instance that
                    // getINVALID returns.
                    if (banner == BannerDto.Companion.getINVALID()) {
                        portfolioDetailListFragment.bannerView.setVisibility(8);
                    } else if (banner.isBannerPublicationPeriod(new Date())) {
                        portfolioDetailListFragment.bannerView.bindBanner(banner, new BannerClickAction(portfolioDetailListFragment, banner));
                        portfolioDetailListFragment.bannerView.setVisibility(0);
                    } else {
                        portfolioDetailListFragment.bannerView.setVisibility(8);
                    }
                }
            }
        }
    }
}
