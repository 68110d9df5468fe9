/*
 * Handles a tap on the stock alert main switch: it shows a loading view, flips the switch, passes
 * the new state to SettingsStore, asks the presenter to turn stock push on or off with success and
 * failure callbacks matched to that state, and then refreshes the settings view.
 */
package app.push.stock.listeners;

import android.content.Context;
import android.view.View;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.presentation.push.stock.SetAlertOffAction;
import jp.co.weltalin.android.finance.presentation.push.stock.SetAlertOffFailure;
import jp.co.weltalin.android.finance.presentation.push.stock.SetAlertOnAction;
import jp.co.weltalin.android.finance.presentation.push.stock.SetAlertOnFailure;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushContract;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushPresenter;

public final class MainSwitchListener implements View.OnClickListener {

    public final SettingsStockPushFragment fragment;

    public MainSwitchListener(SettingsStockPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        if (context != null) {
            // The loading view is shown on the binding's root before the switch is flipped or any
            // request starts.
            fragment.showLoadingView(fragment.binding.getRoot());
            // The tap on the row flips its switch, and the request is built from the flag stored here
            fragment.binding.toggleSwitch.setChecked(!fragment.binding.toggleSwitch.isChecked());
            // setCoachMarkShown is given the switch state after the flip, so a tap that turns the
            // switch off passes false.
            SettingsStore.setCoachMarkShown(context, fragment.binding.toggleSwitch.isChecked());
            // Each switch state sends its own pair of result callbacks
            if (fragment.binding.toggleSwitch.isChecked()) {
                // The presenter must be a SettingsStockPushPresenter or the cast throws
                // ClassCastException; both branches call the same setStockPush and differ only in
                // the callback types.
                SettingsStockPushContract.Presenter presenter = fragment.getPresenter();
                SetAlertOnAction onSuccess =
                        new SetAlertOnAction(context, fragment);
                // Both callbacks get the same context and fragment that this listener holds.
                SetAlertOnFailure onFailure =
                        new SetAlertOnFailure(context, fragment);
                ((SettingsStockPushPresenter) presenter).setStockPush(context, onSuccess, onFailure);
            } else {
                SettingsStockPushContract.Presenter presenter = fragment.getPresenter();
                SetAlertOffAction onSuccess =
                        new SetAlertOffAction(context, fragment);
                SetAlertOffFailure onFailure =
                        new SetAlertOffFailure(context, fragment);
                ((SettingsStockPushPresenter) presenter).setStockPush(context, onSuccess, onFailure);
            }
            // This runs as soon as setStockPush returns, on either branch, whatever the
            // callbacks do later.
            fragment.updateSettingsView();
        }
    }
}
