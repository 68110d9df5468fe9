/*
 * Stops the refresh spinner on the profile screen's swipe layout. Two null checks make it do
 * nothing when the fragment has no view or the layout is not found, so it can run after the view
 * has been destroyed without failing.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinStockDetailProfileFragment;

import kotlin.ranges.IntRange;

public final class StopProfileRefreshRunnable implements Runnable {
    public final YFinStockDetailProfileFragment profileFragment;

    @Override
    public final void run() {
        YFinStockDetailProfileFragment profileFragment = this.profileFragment;
        if (profileFragment.getView() == null) return;
        SwipeRefreshLayout fragmentStockDetailProfileSwipeRefreshLayout = (SwipeRefreshLayout) profileFragment.getView().findViewById(R.id.swipeRefreshLayoutStockDetailProfile);
        if (fragmentStockDetailProfileSwipeRefreshLayout != null) {
            fragmentStockDetailProfileSwipeRefreshLayout.setRefreshing(false);
        }
    }

    public StopProfileRefreshRunnable(YFinStockDetailProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }
}
