/*
 * Kotlin Function1 used as the failure callback of SettingsStockPushDetailFragment.setStockPush:
 * it writes back the settings it was built with, shows a failure toast and hides the progress bar,
 * and always returns Unit.
 */
package app.bbs.post;

import android.widget.Toast;

import jp.co.weltalin.android.finance.R;

import app.model.FilterSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStockPushErrorHandler implements Function1 {

    public final SettingsStockPushDetailFragment fragment;
    public final FilterSettings settings;

    public SetStockPushErrorHandler(SettingsStockPushDetailFragment fragment, FilterSettings settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object throwableArg) {
        SettingsStockPushDetailFragment detailFragment = this.fragment;
        FilterSettings storedSettings = this.settings;
        Throwable error = (Throwable) throwableArg;
        Unit result = Unit.INSTANCE;
        // Nothing happens unless getActivity() is non-null and isAdded() returns true.
        if (detailFragment.getActivity() != null && detailFragment.isAdded()) {
            // settings holds the values read before the save in onOptionsItemSelected, so writing
            // it puts the database back to its state before the edit.
            detailFragment.saveAlertSettings(storedSettings);
            Toast.makeText(detailFragment.getActivity().getApplicationContext(), R.string.push_notification_fail_failed, Toast.LENGTH_SHORT).show();
            detailFragment.hideLoading();
        }

        return result;
    }
}
