/*
 * Handles a tap on the Nikkei morning news push setting: it flips the bound check box, records the
 * new state in the fragment's topic map, saves that map through the presenter, asks for
 * notification permission when the box is now checked, and sends a toggle click log.
 */
package app.push.news.listeners;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import java.util.HashMap;

import app.ui.binding.SettingsBinding;
import app.util.AppHelpers;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushContract;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment;
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushPresenter;

public final class NikkeiMorningToggleListener implements View.OnClickListener {

    public final SettingsNewsPushFragment fragment;

    public NikkeiMorningToggleListener(SettingsNewsPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        // Without a context the fragment is not attached, so nothing changes, not even the check
        // box.
        if (context != null) {
            SettingsBinding binding = fragment.binding;
            CheckBox checkBox = binding.checkBox6;
            // The flip comes first, so every later read of checkBox6 sees the new state.
            checkBox.setChecked(!checkBox.isChecked());
            HashMap<String, Boolean> topicSettings = fragment.subscriptionStates;
            String topicId = fragment.getString(2131756219);
            // Stores the new checked state under the topic id
            SettingsNewsPushContract.Presenter presenter = AppHelpers.putCheckedAndGetPresenter(
                    fragment.binding.checkBox6, topicSettings, topicId, fragment);
            ((SettingsNewsPushPresenter) presenter).savePushSettings(context, fragment.subscriptionStates);
            // Permission is requested only when the box was turned on; turning it off still saves
            // the map above.
            if (fragment.binding.checkBox6.isChecked()) {
                fragment.requestNotificationPermission();
            }
            ClickLog.Action.TOGGLED.Companion toggled = ClickLog.Action.TOGGLED.Companion;
            // The check box is passed in after the flip, so the log is built from the new state.
            AppHelpers.sendToggledLog(fragment.binding.checkBox6, toggled, fragment,
                    "-nikkeiAm9Button-android");
        }
    }
}
