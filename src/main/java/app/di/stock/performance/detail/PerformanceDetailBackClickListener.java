/*
 * Back-button listener for the performance-detail screen. A click asks the fragment's host
 * activity to handle back, the same way the system back key would.
 */
package app.di.stock.performance.detail;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import jp.co.weltalin.android.finance.presentation.stock.detail.performance.detail.YFinStockDetailPerformanceDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PerformanceDetailBackClickListener implements View.OnClickListener {

    public final YFinStockDetailPerformanceDetailFragment fragment;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        YFinStockDetailPerformanceDetailFragment.Companion companion = YFinStockDetailPerformanceDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ComponentActivity activity = fragment.getActivity();
        // getActivity() returns null while the fragment is not attached to an activity. In that
        // case the click does nothing rather than throwing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    public PerformanceDetailBackClickListener(YFinStockDetailPerformanceDetailFragment yFinStockDetailPerformanceDetailFragment) {
        this.fragment = yFinStockDetailPerformanceDetailFragment;
    }
}
