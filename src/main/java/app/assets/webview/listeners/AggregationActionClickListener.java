/*
 * Click handler that calls refresh on the aggregation web view fragment it was built with,
 * ignoring the clicked view.
 */
package app.assets.webview.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AggregationActionClickListener implements View.OnClickListener {
    public final AggregationWebViewFragment fragment;

    public AggregationActionClickListener(AggregationWebViewFragment aggregationWebViewFragment) {
        this.fragment = aggregationWebViewFragment;
    }

    public final void onClick(View view) {
        AggregationWebViewFragment aggregationWebViewFragment = this.fragment;
        AggregationWebViewFragment.Companion companion = AggregationWebViewFragment.Companion;
        Intrinsics.checkNotNullParameter(aggregationWebViewFragment, "this$0");
        // All refresh work lives in the fragment; this listener only forwards the click, exactly
        // as AggregationRefreshClickListener does.
        aggregationWebViewFragment.refresh();
    }
}
