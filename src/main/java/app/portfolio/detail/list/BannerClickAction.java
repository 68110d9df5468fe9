/*
 * A Kotlin Function0 bound to a list fragment and one banner. When invoked, it opens the banner's
 * linked URL through YFinTopActivity.Utils.openUrl, with the fragment's activity as the Context,
 * and returns Unit.
 */
package app.portfolio.detail.list;

import android.content.Context;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.banner.BannerDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * バナーのクリック処理です.
 */
public final class BannerClickAction implements Function0 {
    public final PortfolioDetailListFragment fragment;
    public final BannerDto banner;

    public BannerClickAction(PortfolioDetailListFragment fragment, BannerDto banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        BannerDto bannerDto = this.banner;
        Context context = portfolioDetailListFragment.getActivity();
        // A fragment that has lost its activity has no Context to open with, so the tap is dropped
        // and Unit is still returned.
        if (context != null) {
            YFinTopActivity.Utils.openUrl(context, bannerDto.getLinkedUrl());
        }
        return Unit.INSTANCE;
    }
}
