/*
 * Handles deleting one recently browsed stock row, given its position and row content, and does
 * nothing without a context. With a context, it removes the row if the position is in range and
 * rebuilds every row from the adapter's remaining stock prices. It then saves those items, and
 * either resets to view mode when none remain or refreshes the list.
 */
package app.ui.listeners;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.cybevio.YJLoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.analytics.pagelog.SettingsStore;

public final class StockDeleteAction implements Function2 {
    public final RecentlyBrowsedFragment owner;

    public StockDeleteAction(RecentlyBrowsedFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentlyBrowsedFragment owner = this.owner;
        Integer position = (Integer) obj;
        RecentlyBrowsedStockAdapter.Content.StockLogin content = (RecentlyBrowsedStockAdapter.Content.StockLogin) obj2;
        Unit result;
        // When getContext() returns null nothing is changed.
        if (owner.getContext() == null) {
            result = Unit.INSTANCE;
        } else {
            // An out-of-range position skips the log and the removal, but the rebuild and save
            // still run. For example, position 5 with 5 rows removes nothing.
            if (owner.adapter.getContents().size() > position.intValue()) {
                owner.logButtonClick(String.format("-stockDelete%sButton-android", content.getRecentlyBrowsed().getCode()));
                owner.adapter.getContents().remove(position.intValue());
            }
            // stockItems is rebuilt from the adapter's stockPriceList after the removal. The
            // contents are then cleared and recreated from it, so the displayed rows and the saved
            // items come from the same list.
            owner.stockItems = new ArrayList<>(owner.adapter.stockPriceList());
            owner.adapter.getContents().clear();
            // Rows are created with the login state and with one flag that is true in either edit
            // mode or delete-all mode.
            owner.adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(owner.stockItems, owner.stockViewDataMap,
                    owner.adData, YJLoginManager.isLoggedIn(owner.getContext()), owner.editMode || owner.deleteAllMode,
                    owner.getString(2131755309)));
            SettingsStore.savePriceItems(owner.getActivity(), owner.stockItems);
            // When no stocks are left, resetToViewMode runs instead of notifyDataSetChanged.
            if (owner.stockItems.isEmpty()) {
                owner.resetToViewMode();
            } else {
                // notify the adapter's observers that the data changed
                owner.adapter.notifyDataSetChanged();
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
