/*
 * Applies a choice from the price decline rate drop-down to the stock push alert settings. A new
 * value is stored in alertSettings.range, checkBox1 is checked, toCode is set to 1, notification
 * permission is requested and the selection is logged. Choosing the value already stored changes
 * nothing, and the keyboard is hidden in both cases.
 */
package app.bbs.post;

import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public class PriceDeclineRateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SettingsStockPushDetailFragment host;

    public PriceDeclineRateSelectedListener(SettingsStockPushDetailFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] stringArray = this.host.getResources().getStringArray(R.array.push_stock_pull_down_menu_risk_range);
        // The selected index is used directly as an index into the
        // push_stock_pull_down_menu_risk_range string array. That array must have at least as many
        // entries as the drop-down offers.
        if (!stringArray[i].equals(this.host.alertSettings.range)) {
            SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.host;
            settingsStockPushDetailFragment.alertSettings.range = stringArray[i];
            settingsStockPushDetailFragment.binding.checkBox1.setChecked(true);
            SettingsStockPushDetailFragment settingsStockPushDetailFragment2 = this.host;
            settingsStockPushDetailFragment2.alertSettings.toCode = 1;
            settingsStockPushDetailFragment2.requestNotificationPermission();
            try {
                // The logged action carries the raw drop-down index, not the chosen string.
                this.host.sendClickLog("-priceDeclineRatePulldown-android", new ClickLog.Action.PULLDOWN(i));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        this.host.hideKeyboard(view);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
