/*
 * Removes one stock row from the portfolio being edited and then decides again whether saving is
 * allowed. The holder shares its stock list, adapter observable and owning fragment. After a
 * removal, the list is copied into the fragment's editedStocks before the list view is refreshed,
 * and the save flag reaches the button last.
 */
package app.bbs.post;

import android.view.View;

import java.text.SimpleDateFormat;

public final class StockCancelClickListener implements View.OnClickListener {
    public final PortfolioEditFragment.StockItemHolder holder;
    /**
     * Adapter position captured when the row was bound. It is checked against the current list
     * size before it is used.
     */
    public final int position;

    public StockCancelClickListener(PortfolioEditFragment.StockItemHolder holder, int i) {
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PortfolioEditFragment.StockItemHolder holder = this.holder;
        int position = this.position;
        PortfolioEditFragment fragment = holder.owner;
        SimpleDateFormat simpleDateFormat = PortfolioEditFragment.DATE_FORMAT;
        fragment.sendClickLog("-stockCancelButton-android");
        // The bounds check turns a stale position, such as 3 after the list has shrunk to 3 items,
        // into a no-op. The removal is announced to the observable before the item leaves the
        // list.
        if (holder.stocks.size() != 0 && position >= 0 && position < holder.stocks.size()) {
            holder.observable.notifyItemRangeRemoved(position, 1);
            holder.stocks.remove(position);
            holder.observable.notifyChanged();
            // editedStocks is replaced as a whole, so afterwards it matches the holder's list
            // entry for entry.
            holder.owner.editedStocks.clear();
            holder.owner.editedStocks.addAll(holder.stocks);
            holder.owner.refreshStockList();
        }
        // Saving is enabled when an item differs from the original list
        for (int i = 0; i < holder.stocks.size() && holder.owner.originalStocks.size() != 0 && holder.owner.originalStocks.size() == holder.stocks.size(); i++) {
            if (holder.stocks.get(i).getCode().equals(holder.owner.originalStocks.get(i).getCode()) && holder.stocks.get(i).getComment().length() <= holder.maxCommentLength
                    && (!holder.stocks.get(i).getComment().equals(holder.owner.originalStocks.get(i).getComment())
                    || !holder.stocks.get(i).getPurchasePriceRaw().equals(holder.owner.originalStocks.get(i).getPurchasePriceRaw())
                    || !holder.stocks.get(i).getRetentionRaw().equals(holder.owner.originalStocks.get(i).getRetentionRaw()))) {
                PortfolioEditFragment.setSaveEnabled(holder.owner, true);
            } else {
                PortfolioEditFragment.setSaveEnabled(holder.owner, false);
            }
        }
        // Whatever the loop decided, this check has the final say. A list of 50 or more entries,
        // or an empty list, disables saving, and any other size enables it.
        if (holder.owner.editedStocks.size() >= 50 || holder.owner.editedStocks.isEmpty()) {
            PortfolioEditFragment.setSaveEnabled(holder.owner, false);
            holder.owner.refreshSaveButton();
            return;
        }
        PortfolioEditFragment.setSaveEnabled(holder.owner, true);
        holder.owner.refreshSaveButton();
    }
}
