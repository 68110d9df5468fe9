/*
 * Toggles the limit-low-price alert checkbox on the stock push settings screen, keeping the
 * checkbox and alertSettings.periodType in step. The alert can be turned on only when a price has
 * already been entered.
 */
package app.bbs.post;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.model.FilterSettings;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class LimitLowPriceCheckClickListener implements View.OnClickListener {
    public final SettingsStockPushDetailFragment host;

    public LimitLowPriceCheckClickListener(SettingsStockPushDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SettingsStockPushDetailFragment host = this.host;
        FilterSettings filterSettings = host.alertSettings;
        // periodType 1 means the alert is on, so this click turns it off. The box is unchecked,
        // periodType becomes 0, the keyboard is hidden and a POS2NEG toggle is logged.
        if (filterSettings.periodType == 1) {
            host.binding.checkBox5.setChecked(false);
            host.alertSettings.periodType = 0;
            host.hideKeyboard(view);
            host.binding.editText2.clearFocus();
            host.sendClickLog("-limitLowPriceCheck-android", ClickLog.Action.TOGGLED.POS2NEG.INSTANCE);
        } else if (!TextUtils.isEmpty(filterSettings.periodValue)) {
            host.binding.checkBox5.setChecked(true);
            host.alertSettings.periodType = 1;
            host.requestNotificationPermission();
            host.hideKeyboard(view);
            host.binding.editText2.clearFocus();
            host.sendClickLog("-limitLowPriceCheck-android", ClickLog.Action.TOGGLED.NEG2POS.INSTANCE);
        } else {
            host.binding.editText2.setFocusable(true);
            host.binding.editText2.setFocusableInTouchMode(true);
            host.binding.editText2.requestFocus();
            if (host.getActivity() != null) {
                Toast.makeText(host.getActivity(), host.getActivity().getString(R.string.hint_push_stock_limit_low_price), 1).show();
            }
            host.showKeyboard(view);
        }
    }
}
