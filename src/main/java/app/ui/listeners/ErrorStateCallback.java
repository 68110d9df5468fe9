/*
 * Error consumer for the stock detail board fragment. On failure it removes the history entry
 * stored under trackingKey and returns the screen to IDLE; the Throwable itself is never
 * inspected.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.analytics.pagelog.SettingsStore;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class ErrorStateCallback implements Consumer {
    public final StockDetailBbsFragment fragment;
    public final String trackingKey;

    @Override
    public final void accept(Object o) {
        StockDetailBbsFragment fragment = this.fragment;
        String trackingKey = this.trackingKey;
        Throwable e = (Throwable) o;
        FragmentActivity activity = fragment.getActivity();
        // With no attached activity nothing changes, not even screenState, because the activity is
        // the context that removeHistoryEntry needs.
        if (activity != null) {
            SettingsStore.removeHistoryEntry(activity, trackingKey);
            fragment.screenState = YFinListScreenState.IDLE;
        }
    }

    public ErrorStateCallback(StockDetailBbsFragment fragment, String trackingKey) {
        this.fragment = fragment;
        this.trackingKey = trackingKey;
    }
}
