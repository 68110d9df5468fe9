/*
 * Swipe-to-refresh handler for the economic indicator screen, which does nothing when the fragment
 * has no parent fragment. Otherwise it shows the loading view, sets loadType to 1 and reloads the
 * indicators. It sends a page log when an activity is present, then posts StopRefreshRunnable2
 * after a delay read from an integer resource.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.pagelog.PageLogHelper;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    public final EconomicIndicatorFragment fragment;
    public final Resources resources;

    @Override
    public final void onRefresh() {
        final EconomicIndicatorFragment fragment = this.fragment;
        Resources resources = this.resources;
        if (fragment.getParentFragment() == null) {
            return;
        }
        fragment.showLoadingView(fragment.rootView);
        fragment.loadType = 1;
        fragment.loadIndicators();
        if (fragment.getActivity() != null) {
            PageLogHelper.sendLogWithParams(fragment.getActivity().getApplicationContext(), fragment.getClass().getName(), fragment.logParams, "", null);
        }
        // A Handler made with no arguments binds to the calling thread's Looper, so the stop
        // runnable later runs on the thread that received the refresh callback.
        new Handler().postDelayed(new StopRefreshRunnable2(fragment), resources.getInteger(2131361882));
    }

    public RefreshListener2(EconomicIndicatorFragment fragment, Resources resources) {
        this.fragment = fragment;
        this.resources = resources;
    }
}
