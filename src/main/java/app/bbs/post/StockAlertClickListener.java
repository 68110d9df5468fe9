/*
 * Handles the stock-alert button: it sends a TAP click log named "-stockAlertButton-android"
 * through the detail fragment, then replaces that fragment with a new SettingsStockPushFragment.
 */
package app.bbs.post;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;

public final class StockAlertClickListener implements View.OnClickListener {
    public final SettingsStockPushDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsStockPushDetailFragment settingsStockPushDetailFragment = this.fragment;
        String page =
                "-stockAlertButton-android";
        ClickLog.Action.TAP tap = ClickLog.Action.TAP.INSTANCE;
        // The click is logged before the replace, while the detail fragment is still in place.
        settingsStockPushDetailFragment.sendClickLog(page, tap);
        settingsStockPushDetailFragment
                .replaceFragment(new SettingsStockPushFragment(), false);
    }

    public StockAlertClickListener(SettingsStockPushDetailFragment settingsStockPushDetailFragment) {
        this.fragment = settingsStockPushDetailFragment;
    }
}
