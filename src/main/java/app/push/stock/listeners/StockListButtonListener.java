/*
 * Handles the stock list button: it logs a tap, then swaps in a new alert stock list fragment.
 */
package app.push.stock.listeners;

import android.view.View;

import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.presentation.push.stock.SettingsStockPushFragment;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinAlertStockListFragment;

public final class StockListButtonListener implements View.OnClickListener {

    public final SettingsStockPushFragment fragment;

    public StockListButtonListener(SettingsStockPushFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The click is logged through this fragment's logClick before replaceFragment runs.
        fragment.logClick("-stockListButton-android", ClickLog.Action.TAP.INSTANCE);
        // Each tap builds a new YFinAlertStockListFragment rather than reusing one.
        fragment.replaceFragment(new YFinAlertStockListFragment(), false);
    }
}
