/*
 * Handles a tap on one news topic row. It flips checkBox11 and hands the box, the fragment's
 * shared subscriptionStates map and this topic's id string to a helper. The returned presenter
 * then saves the whole map. Last, it requests notification permission if the box became checked
 * and sends a toggle log. Each step reads the checkbox after the flip, so all of them see the new
 * state.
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles checkBox11 for one news topic. The clicked view itself is ignored.
 */
public final class NextWeekMarketClickListener implements View.OnClickListener {
    public final SettingsNewsPushFragment fragment;

    public NextWeekMarketClickListener(SettingsNewsPushFragment settingsNewsPushFragment) {
        this.fragment = settingsNewsPushFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsNewsPushFragment fragment2 = this.fragment;
        // Throws at click time if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        Context context = fragment2.getContext();
        // A detached fragment has no context, so nothing happens, not even the flip.
        if (context != null) {
            SettingsBinding settingsBinding1 = fragment2.binding;
            if (settingsBinding1 == null) {
                // binding is unset until the view exists; this throws
                // UninitializedPropertyAccessException, so the throw below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CheckBox checkBox = settingsBinding1.checkBox11;
            // The flip must come before the helper call so the helper gets the box in its new
            // state, for example checked after being unchecked.
            checkBox.setChecked(!checkBox.isChecked());
            HashMap<String, Boolean> checkedStates = fragment2.subscriptionStates;
            String string = fragment2.getString(2131756217);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.news_\u2026opic_id_next_week_market)");
            SettingsBinding settingsBinding2 = fragment2.binding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The result is cast to SettingsNewsPushPresenter below, so any other Presenter
            // implementation would throw ClassCastException.
            SettingsNewsPushContract.Presenter presenter = AppHelpers.putCheckedAndGetPresenter(settingsBinding2.checkBox11, checkedStates, string, fragment2);
            // The save gets the full map as it now stands, with every entry it holds and not only
            // this topic's.
            HashMap<String, Boolean> subscriptionsStates = fragment2.subscriptionStates;
            ((SettingsNewsPushPresenter) presenter).savePushSettings(context, subscriptionsStates);
            SettingsBinding settingsBinding3 = fragment2.binding;
            if (settingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Only a change to checked asks for permission; unchecking a topic never does.
            if (settingsBinding3.checkBox11.isChecked()) {
                fragment2.requestNotificationPermission();
            }
            ClickLog.Action.TOGGLED.Companion toggled = ClickLog.Action.TOGGLED.Companion;
            SettingsBinding settingsBinding = fragment2.binding;
            if (settingsBinding != null) {
                // A log is sent on every flip, in both directions, under this fixed tag.
                AppHelpers.sendToggledLog(settingsBinding.checkBox11, toggled, fragment2, "-weekendSundayButton-android");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
