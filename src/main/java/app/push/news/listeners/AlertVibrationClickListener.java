/*
 * Flips checkBox9 when the alert-vibration row is tapped and saves the new state as a boolean
 * preference. It then asks for notification permission if the box became checked, and logs the
 * toggle. Every step after the flip reads the box again, so the stored value and the log both
 * follow the checkbox.
 */
package app.push.news.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.analytics.pagelog.SettingsStore;
import app.ui.binding.SettingsBinding;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles checkBox9, ignoring the clicked view. Unlike the topic rows, its state goes
 * to local preferences, not to the subscription map or the presenter.
 */
public final class AlertVibrationClickListener implements View.OnClickListener {
    public final SettingsNewsPushFragment fragment;

    public AlertVibrationClickListener(SettingsNewsPushFragment settingsNewsPushFragment) {
        this.fragment = settingsNewsPushFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsNewsPushFragment fragment2 = this.fragment;
        // Throws at click time if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Context context = fragment2.getContext();
        // Without a context, which happens when the fragment is detached, the click does nothing
        // at all, not even the flip.
        if (context != null) {
            SettingsBinding settingsBinding1 = fragment2.binding;
            if (settingsBinding1 == null) {
                // binding is unset until the view exists; this throws
                // UninitializedPropertyAccessException, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CheckBox checkBox = settingsBinding1.checkBox9;
            // The flip comes first so later steps see the new state: a checked box becomes
            // unchecked, false is stored and no permission is requested.
            checkBox.setChecked(!checkBox.isChecked());
            SettingsBinding settingsBinding2 = fragment2.binding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            boolean alertCheckedState = settingsBinding2.checkBox9.isChecked();
            // The preference is written before permission is asked for, so it matches the box even
            // if permission is then refused.
            SettingsStore.getPreferences(context).writeBoolean(context.getString(2131756367), alertCheckedState);
            SettingsBinding settingsBinding3 = fragment2.binding;
            if (settingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only a change to checked asks for permission; turning vibration off never does.
            if (settingsBinding3.checkBox9.isChecked()) {
                fragment2.requestNotificationPermission();
            }
            ClickLog.Action.TOGGLED.Companion toggled = ClickLog.Action.TOGGLED.Companion;
            SettingsBinding settingsBinding = fragment2.binding;
            if (settingsBinding != null) {
                // A log is sent on every flip, in both directions, under this fixed tag.
                AppHelpers.sendToggledLog(settingsBinding.checkBox9, toggled, fragment2, "-alertVibrationButton-android");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
