package app.bbs.post;

import android.widget.Toast;

import app.model.FilterSettings;
import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure path handed to setStockPush by LoginRetryCallback; item is the settings saved back on
 * failure.
 */
public final class ErrorToastCallback implements Function1 {
    public final LoginRetryCallback owner;
    public final FilterSettings item;

    public ErrorToastCallback(LoginRetryCallback owner, FilterSettings item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result;
        // Does nothing unless getActivity() is non-null and isAdded() holds. Otherwise it saves item, sets the
        // coach-mark flag back to false after LoginRetryCallback set it true, and shows the error
        // toast.
        if (this.owner.owner.getActivity() != null && this.owner.owner.isAdded()) {
            this.owner.owner.saveAlertSettings(item);
            SettingsStore.setCoachMarkShown(this.owner.owner.getActivity(), false);
            Toast.makeText(this.owner.owner.getActivity().getApplicationContext(), R.string.msg_fath_request_error, Toast.LENGTH_SHORT).show();
            this.owner.owner.hideLoading();
            result = Unit.INSTANCE;
        } else {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
