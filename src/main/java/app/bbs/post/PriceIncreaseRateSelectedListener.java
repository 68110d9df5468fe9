/*
 * Applies a choice from the price increase rate drop-down to the stock push alert settings. A new
 * value is stored in alertSettings.fromCode, checkBox2 is checked, marketType is set to 1,
 * notification permission is requested and the selection is logged. Choosing the stored value
 * again changes nothing, and the keyboard is hidden either way.
 */
package app.bbs.post;

import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public class PriceIncreaseRateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final SettingsStockPushDetailFragment host;

    public PriceIncreaseRateSelectedListener(SettingsStockPushDetailFragment host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String[] stringArray = this.host.getResources().getStringArray(R.array.push_stock_pull_down_menu_price_increase_rate);
        // The index is used directly as an index into the
        // push_stock_pull_down_menu_price_increase_rate string array. That array must have at
        // least as many entries as the drop-down offers.
        if (!stringArray[i].equals(this.host.alertSettings.fromCode)) {
            SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.host;
            settingsStockPushDetailFragment.alertSettings.fromCode = stringArray[i];
            settingsStockPushDetailFragment.binding.checkBox2.setChecked(true);
            SettingsStockPushDetailFragment settingsStockPushDetailFragment2 = this.host;
            settingsStockPushDetailFragment2.alertSettings.marketType = 1;
            settingsStockPushDetailFragment2.requestNotificationPermission();
            try {
                // The logged action carries the raw drop-down index, not the chosen string.
                this.host.sendClickLog("-priceIncreaseRatePulldown-android", new ClickLog.Action.PULLDOWN(i));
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
