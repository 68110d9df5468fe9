/*
 * On pull-to-refresh, marks the screening fragment as refreshing and resets its screening. It then
 * posts ScreeningStopRefreshRunnable to clear the spinner after a delay read from an integer
 * resource.
 */
package app.screening.conditions.listeners;

import android.content.res.Resources;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScreeningRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ScreeningFragment fragment;
    public final Resources resources;

    public ScreeningRefreshListener(ScreeningFragment fragment, Resources resources) {
        this.fragment = fragment;
        this.resources = resources;
    }

    @Override
    public final void onRefresh() {
        fragment.refreshing = true;
        fragment.resetScreening();
        // new Handler() binds to the calling thread's looper; SwipeRefreshLayout calls onRefresh
        // on the UI thread, so the runnable runs there too.
        new Handler().postDelayed(new ScreeningStopRefreshRunnable(fragment), resources.getInteger(2131361882));
    }
}
