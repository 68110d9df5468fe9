/*
 * Click handler that starts a token refresh through the aggregation fragment's login view
 * interface, passing the fragment and the number 1000, as the edit screen's login listener does.
 */
package app.assets.webview.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AggregationLoginClickListener implements View.OnClickListener {
    public final AggregationWebViewFragment fragment;

    public AggregationLoginClickListener(AggregationWebViewFragment aggregationWebViewFragment) {
        this.fragment = aggregationWebViewFragment;
    }

    public final void onClick(View view) {
        AggregationWebViewFragment aggregationWebViewFragment = this.fragment;
        AggregationWebViewFragment.Companion companion = AggregationWebViewFragment.Companion;
        Intrinsics.checkNotNullParameter(aggregationWebViewFragment, "this$0");
        // The interface comes from getLoginViewInterface rather than a direct field read, so what
        // happens when it is not ready depends on that getter.
        aggregationWebViewFragment.getLoginViewInterface().startRefreshToken(aggregationWebViewFragment, 1000);
    }
}
