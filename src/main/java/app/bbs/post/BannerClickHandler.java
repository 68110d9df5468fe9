/*
 * Opens a banner's link when the banner is clicked, as a Kotlin two-argument callback tied to one
 * portfolio list fragment and one banner. The URL comes from the banner captured at construction,
 * turned into a string, and the fragment's activity is the context used to open it.
 */
package app.bbs.post;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.banner.Banner;
import jp.co.weltalin.android.finance.domain.entity.banner.BannerLinkedUrl;
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerClickHandler implements Function2 {
    public final PortfolioListFragment fragment;
    public final Banner banner;

    public BannerClickHandler(PortfolioListFragment portfolioListFragment, Banner banner) {
        this.fragment = portfolioListFragment;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object linkedUrl) {
        Banner banner = this.banner;
        // A value that is not of these entity types throws ClassCastException here.
        BannerPosition bannerPosition = (BannerPosition) position;
        BannerLinkedUrl bannerLinkedUrl = (BannerLinkedUrl) linkedUrl;
        // If getActivity() returns null, nothing is opened and the click is silently ignored.
        if (this.fragment.getActivity() != null) {
            YFinTopActivity.Utils.openUrl(this.fragment.getActivity(), banner.getLinkedUrl().toString());
        }
        // Kotlin callers of a Unit-returning Function2 expect Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
