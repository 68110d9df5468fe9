/*
 * Pull-to-refresh handler for the board top screen: it starts a reload and schedules a
 * RefreshStopRunnable2 on the fragment's handler to stop the spinner.
 */
package app.ui.listeners;

import android.content.res.Resources;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener4 implements SwipeRefreshLayout.OnRefreshListener {
    public final BbsTopFragment owner;
    public final Resources resources;

    public RefreshListener4(BbsTopFragment bbsTopFragment, Resources resources) {
        this.owner = bbsTopFragment;
        this.resources = resources;
    }

    @Override
    public final void onRefresh() {
        // The spinner is stopped by elapsed time, not by the reload finishing; the delay in
        // milliseconds comes from an integer resource.
        owner.reload();
        // Hide the refresh indicator after a fixed delay
        owner.handler.postDelayed(new RefreshStopRunnable2(owner), resources.getInteger(2131361882));
    }
}
