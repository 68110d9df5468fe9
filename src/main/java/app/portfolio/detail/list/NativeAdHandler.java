/*
 * A Kotlin Function1 that casts its argument to YJNativeAdData and passes it to showNativeAd on
 * the captured list fragment, returning Unit. Any other argument type fails with
 * ClassCastException before the fragment is used.
 */
package app.portfolio.detail.list;

import jp.co.weltalin.android.ads.data.YJNativeAdData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NativeAdHandler implements Function1 {
    public final PortfolioDetailListFragment fragment;

    public NativeAdHandler(PortfolioDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PortfolioDetailListFragment portfolioDetailListFragment = this.fragment;
        portfolioDetailListFragment.showNativeAd((YJNativeAdData) obj);
        return Unit.INSTANCE;
    }
}
