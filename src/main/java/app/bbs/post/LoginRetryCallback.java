/*
 * A ResultCallback for SettingsStockPushDetailFragment. On a result, while an activity exists, it
 * sets the coach-mark flag to true. It then calls setStockPush with an ActivityRetryAction and an
 * ErrorToastCallback carrying item. On an error it only clears the back stack.
 */
package app.bbs.post;

import android.os.Bundle;

import app.analytics.pagelog.SettingsStore;
import app.model.FilterSettings;

public class LoginRetryCallback implements ResultCallback {
    public final SettingsStockPushDetailFragment owner;
    public final FilterSettings item;

    public LoginRetryCallback(SettingsStockPushDetailFragment owner, FilterSettings item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onPushResult(int id, Bundle extras) {
        if (this.owner.getActivity() != null) {
            // The flag is set true before setStockPush, so the ErrorToastCallback can set it back
            // to false if it runs.
            SettingsStore.setCoachMarkShown(this.owner.getActivity(), true);
            SettingsStockPushDetailFragment owner = this.owner;
            ActivityRetryAction retryAction = new ActivityRetryAction(this);
            FilterSettings item = this.item;
            owner.setStockPush(retryAction, new ErrorToastCallback(this, item));
        }
    }

    @Override
    public void onPushError(int error, Bundle extras) {
        // An error only calls clearBackStack(); nothing is saved or retried.
        this.owner.clearBackStack();
    }
}
