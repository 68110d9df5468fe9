package app.portfolio.detail.list;

/**
 * バナーの表示に失敗した場合に、エラーを無視してバナーを非表示にするハンドラです.
 */
public final class BannerHideConsumer implements k.b.a.d.e_2 {
    /**
     * The error value is ignored and the banner is set GONE; bannerView must be non-null here.
     */
    public final PortfolioDetailListFragment fragment;

    public BannerHideConsumer(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // k.b.a.d.e_2
    public final void a(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        portfolioDetailListFragment.bannerView.setVisibility(8);
    }
}
