/*
 * Toggles the limit alert of a SettingsStockPushDetailFragment, keeping alertSettings.limit and
 * checkBox6 in step, and logs the new checked state.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class LimitUpDownToggleListener implements View.OnClickListener {

    public final SettingsStockPushDetailFragment fragment;

    public LimitUpDownToggleListener(SettingsStockPushDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsStockPushDetailFragment detailFragment = this.fragment;

        // Only 1 counts as on; any other value is treated as off and switches to on.
        if (detailFragment.alertSettings.limit == 1) {
            detailFragment.binding.checkBox6.setChecked(false);
            detailFragment.alertSettings.limit = 0;
        } else {
            detailFragment.binding.checkBox6.setChecked(true);
            detailFragment.alertSettings.limit = 1;
            // The notification permission is requested only when the alert is turned on.
            detailFragment.requestNotificationPermission();
        }

        // The action is built from the checkbox after the change, so it reports the new state.
        ClickLog.Action action =
                ClickLog.Action.TOGGLED.Companion.fromBoolean(detailFragment.binding.checkBox6.isChecked());
        detailFragment.sendClickLog("-limitUpDownCheck-android", action);

        detailFragment.hideKeyboard(view);
    }
}
