/*
 * Takes a BannersDto result for a chart pager page and decides whether to show its first banner.
 * The result is dropped without touching the UI unless the fragment still has an activity and is
 * added. When both hold, any current banner is hidden first. Only a FIRST-position banner that
 * differs from the INVALID marker and is inside its publication period is stored on the fragment
 * and shown.
 */
package app.portfolio.detail.chart.callbacks;

import java.util.Date;

import jp.co.weltalin.android.finance.data.banner.BannerDto;
import jp.co.weltalin.android.finance.data.banner.BannersDto;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment;
import jp.co.weltalin.android.finance.presentation.portfolio.detail.chart.PortfolioDetailChartPagerItemFragment$requestBanner$1$1;

/**
 * チャートバナー取得結果を処理するコンシューマです.
 */
public final class ChartBannerConsumer implements k.b.a.d.e_2 {
    public final PortfolioDetailChartPagerItemFragment fragment;

    public ChartBannerConsumer(PortfolioDetailChartPagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override // k.b.a.d.e_2
    public final void a(Object obj) {
        PortfolioDetailChartPagerItemFragment portfolioDetailChartPagerItemFragment = this.fragment;
        BannersDto bannersDto = (BannersDto) obj;
        n.a.a.e_2.f(portfolioDetailChartPagerItemFragment, "this$0");
        if (portfolioDetailChartPagerItemFragment.getActivity() != null) {
            if (portfolioDetailChartPagerItemFragment.isAdded()) {
                // Because hiding comes before every check, an empty result, the INVALID marker or
                // an expired banner all leave no banner on screen.
                portfolioDetailChartPagerItemFragment.hideBanner();
                if (!bannersDto.isEmpty()) {
                    BannerDto banner = bannersDto.getBanner(BannerDto.DisplayPosition.FIRST);
                    // The publication period is tested against the device clock at the moment this
                    // result arrives.
                    if (!n.a.a.e_2.a(banner, BannerDto.Companion.getINVALID()) && banner.isBannerPublicationPeriod(new Date())) {
                        portfolioDetailChartPagerItemFragment.banner = banner;
                        portfolioDetailChartPagerItemFragment.showBanner(PortfolioDetailChartPagerItemFragment$requestBanner$1$1.INSTANCE);
                    }
                }
            }
        }
    }
}
