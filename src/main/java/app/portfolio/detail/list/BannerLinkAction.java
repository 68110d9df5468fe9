/*
 * A Kotlin Function0 holding a list fragment and one banner. When invoked, it opens that banner's
 * linked URL via YFinTopActivity.Utils.openUrl, using the fragment's activity as Context, and
 * returns Unit.
 */
package app.portfolio.detail.list;

import android.content.Context;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.data.banner.BannerDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * バナークリック時の挙動を定義するAction定義です.
 */
public final class BannerLinkAction implements Function0 {
    public final PortfolioDetailListFragment fragment;
    public final BannerDto banner;

    public BannerLinkAction(PortfolioDetailListFragment fragment, BannerDto banner) {
        this.fragment = fragment;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        BannerDto bannerDto = this.banner;
        Context context = portfolioDetailListFragment.getActivity();
        // With no activity there is no Context to open the URL from, so the call does nothing and
        // Unit is still returned.
        if (context != null) {
            YFinTopActivity.Utils.openUrl(context, bannerDto.getLinkedUrl());
        }
        return Unit.INSTANCE;
    }
}
