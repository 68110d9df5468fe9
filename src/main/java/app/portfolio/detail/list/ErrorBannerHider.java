/*
 * An RxJava consumer that, whatever it receives, sets the list fragment's banner view to GONE and
 * does nothing more.
 */
package app.portfolio.detail.list;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * バナーの表示に失敗した場合に、エラーを無視してバナーを非表示にするハンドラです.
 */
public final class ErrorBannerHider implements Consumer {
    public final PortfolioDetailListFragment fragment;

    public ErrorBannerHider(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        portfolioDetailListFragment.bannerView.setVisibility(8);
    }
}
