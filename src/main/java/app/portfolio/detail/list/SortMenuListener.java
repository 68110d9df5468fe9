/*
 * Turns a chosen sort menu entry into a numeric sort type, stores it on the owning list fragment
 * and reapplies sorting with that type.
 */
package app.portfolio.detail.list;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import jp.co.weltalin.android.finance.R;
import kotlin.Unit;

/**
 * ソートメニューの処理です.
 */
public final class SortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PortfolioDetailListFragment owner;

    public SortMenuListener(PortfolioDetailListFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Each menu entry picks the sort code applySort knows: 5/6 stock code ascending/descending,
     * 3/4 change rate descending/ascending, 1/2 retention and profit/loss.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        int type;
        if (id == R.id.id_7f090722) {
            type = 5;
        } else if (id == R.id.id_7f090723) {
            type = 6;
        } else if (id == R.id.id_7f090724) {
            type = 3;
        } else if (id == R.id.id_7f090725) {
            type = 4;
        } else if (id == R.id.id_7f090727) {
            type = 1;
        } else if (id == R.id.id_7f090728) {
            type = 2;
        } else {
            // An unrecognised item id leaves sortType and the list unchanged and returns false, so
            // the click is reported as not handled.
            return false;
        }
        // sortType is written before applySort runs, so the fragment already holds the new type
        // during sorting; applySort receives a lambda that only returns Unit.
        owner.sortType = type;
        owner.applySort(() -> Unit.INSTANCE, type);
        return true;
    }
}
