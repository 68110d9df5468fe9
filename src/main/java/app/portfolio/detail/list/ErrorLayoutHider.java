/*
 * A Kotlin Function1 that ignores its argument, sets the list fragment's native ad container to
 * GONE and returns Unit. It acts only while the fragment has an activity, and skips the step when
 * nativeAdView is null.
 */
package app.portfolio.detail.list;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLayoutHider implements Function1 {
    public final PortfolioDetailListFragment fragment;

    public ErrorLayoutHider(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        if (portfolioDetailListFragment.getActivity() != null) {
            // Reading the field into a local makes the null check and setVisibility act on the
            // same reference.
            LinearLayout linearLayout = portfolioDetailListFragment.nativeAdView;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
