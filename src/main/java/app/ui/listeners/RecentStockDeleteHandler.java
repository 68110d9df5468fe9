/*
 * Delete callback for one row of the recently browsed list, given the row position and its
 * StockLoginEdit content. It removes the row when the position is in range. It then rebuilds all
 * adapter contents from the price list and redraws the list.
 */
package app.ui.listeners;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.cybevio.YJLoginManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecentStockDeleteHandler implements Function2 {
    public final RecentlyBrowsedFragment owner;

    public RecentStockDeleteHandler(RecentlyBrowsedFragment recentlyBrowsedFragment) {
        this.owner = recentlyBrowsedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentlyBrowsedFragment owner = this.owner;
        Integer num = (Integer) obj;
        RecentlyBrowsedStockAdapter.Content.StockLoginEdit stockLoginEdit = (RecentlyBrowsedStockAdapter.Content.StockLoginEdit) obj2;
        // A detached fragment returns at once, with no change.
        if (owner.getContext() == null) {
            return Unit.INSTANCE;
        }
        // An out-of-range position skips the removal and its log, but the list is still rebuilt.
        // With 3 rows, position 3 removes nothing.
        if (owner.adapter.getContents().size() > num.intValue()) {
            owner.logButtonClick(String.format("-delete%sButton-android", stockLoginEdit.getRecentlyBrowsed().getCode()));
            owner.adapter.getContents().remove(num.intValue());
        }
        owner.stockItems = new ArrayList<>(owner.adapter.stockPriceList());
        owner.adapter.getContents().clear();
        // Rows are rebuilt with the current login state and use edit style when either editMode or
        // deleteAllMode is on.
        owner.adapter.getContents().addAll(RecentlyBrowsedStockAdapter.Companion.createContents(owner.stockItems, owner.stockViewDataMap, owner.adData, YJLoginManager.isLoggedIn(owner.getContext()), owner.editMode || owner.deleteAllMode, owner.getString(2131755309)));
        owner.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
