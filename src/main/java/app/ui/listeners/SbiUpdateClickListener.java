/*
 * Handles clicks on the update button of the top screen. It logs the tap, then calls
 * refreshAggregation on the fragment.
 */
package app.ui.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SbiUpdateClickListener implements View.OnClickListener {
    public SbiUpdateClickListener(YFinTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        YFinTopFragment fragment = this.fragment;
        YFinTopFragment.Companion companion = YFinTopFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.logClickTap("-SBIUpdateButton-android");
        // Logging comes first, so the tap is recorded even if refreshAggregation throws.
        fragment.refreshAggregation();
    }

    private final YFinTopFragment fragment;
}
