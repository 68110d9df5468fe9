/*
 * A Kotlin Function1 that, whatever it is passed, hides the list fragment's native ad container by
 * setting it GONE, then returns Unit. Nothing changes when the fragment has no activity or
 * nativeAdView is null.
 */
package app.portfolio.detail.list;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadErrorLayoutHider implements Function1 {
    public final PortfolioDetailListFragment fragment;

    public LoadErrorLayoutHider(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        if (portfolioDetailListFragment.getActivity() != null) {
            // The field is copied to a local so the null test and the visibility change use one
            // reference.
            LinearLayout linearLayout = portfolioDetailListFragment.nativeAdView;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
