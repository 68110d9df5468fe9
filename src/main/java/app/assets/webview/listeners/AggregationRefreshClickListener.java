/*
 * Click handler that calls refresh on the aggregation web view fragment it was built with,
 * ignoring the clicked view, just as AggregationActionClickListener does.
 */
package app.assets.webview.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.assets.webview.AggregationWebViewFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AggregationRefreshClickListener implements View.OnClickListener {
    public final AggregationWebViewFragment fragment;

    public AggregationRefreshClickListener(AggregationWebViewFragment aggregationWebViewFragment) {
        this.fragment = aggregationWebViewFragment;
    }

    public final void onClick(View view) {
        AggregationWebViewFragment aggregationWebViewFragment = this.fragment;
        AggregationWebViewFragment.Companion companion = AggregationWebViewFragment.Companion;
        Intrinsics.checkNotNullParameter(aggregationWebViewFragment, "this$0");
        // The listener keeps no state of its own, so one instance can be set on several views of
        // the same fragment.
        aggregationWebViewFragment.refresh();
    }
}
