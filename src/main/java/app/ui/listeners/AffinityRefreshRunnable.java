/*
 * Ends the pull-to-refresh spinner of a stock detail affinity fragment by setting its
 * SwipeRefreshLayout to not refreshing when the runnable runs.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailAffinityFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AffinityRefreshRunnable implements Runnable {
    public final YFinStockDetailAffinityFragment fragment;

    public AffinityRefreshRunnable(YFinStockDetailAffinityFragment yFinStockDetailAffinityFragment) {
        this.fragment = yFinStockDetailAffinityFragment;
    }

    @Override
    public final void run() {
        YFinStockDetailAffinityFragment yFinStockDetailAffinityFragment = this.fragment;
        int i = YFinStockDetailAffinityFragment.NO_ID_PLACEHOLDER;
        Intrinsics.checkNotNullParameter(yFinStockDetailAffinityFragment, "this$0");
        // The layout comes from the Kotlin synthetic accessor for the fragment's layout, and that
        // lookup can give null. The check below turns that case into a no-op, so running this when
        // the layout is not found does nothing.
        SwipeRefreshLayout swipeRefreshLayout = kotlinx.android.synthetic.main.fragment_stock_detail_affinity.FragmentStockDetailAffinityKt.getSwipeRefreshLayoutStockDetailAffinity(yFinStockDetailAffinityFragment);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
