package app.bbs.post;

import android.os.Bundle;

public class ResultDialogCallback implements ResultCallback {
    public final SettingsStockPushDetailFragment owner;

    public ResultDialogCallback(SettingsStockPushDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPushResult(int result, Bundle extras) {
        owner.clearBackStack();
    }

    /**
     * Errors are ignored; only a result calls clearBackStack() on the owner.
     */
    @Override
    public void onPushError(int error, Bundle extras) {}
}
