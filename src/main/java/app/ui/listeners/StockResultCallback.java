/*
 * Consumer for a Range result on the stock board screen that removes the stored history entry for
 * the screen name when the result is absent or has a negative bound.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import app.analytics.pagelog.SettingsStore;
import app.model.Range;
import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;

public final class StockResultCallback implements Consumer {
    public final StockDetailBbsFragment owner;
    public final String screenName;

    public StockResultCallback(StockDetailBbsFragment stockDetailBbsFragment, String screenName) {
        this.owner = stockDetailBbsFragment;
        this.screenName = screenName;
    }

    @Override
    public final void accept(Object obj) {
        Range range = (Range) obj;
        FragmentActivity activity = owner.getActivity();
        if (activity != null) {
            // A null range removes the entry and leaves screenState unchanged.
            if (range == null) {
                SettingsStore.removeHistoryEntry(activity, screenName);
            } else {
                int start = range.min;
                int end = range.max;
                // Either bound negative, e.g. min -1 and max 10, removes the entry; every non-null
                // range still sets the state to IDLE.
                if (start < 0 || end < 0) {
                    SettingsStore.removeHistoryEntry(activity, screenName);
                }
                owner.screenState = YFinListScreenState.IDLE;
            }
        }
    }
}
