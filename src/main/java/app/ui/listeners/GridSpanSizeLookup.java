/*
 * Span lookup for a ranking grid that gives section header items the whole row and every other
 * item a single span.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RankingSelectFragment.RankingGridAdapter itemsHolder;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(RankingSelectFragment.RankingGridAdapter itemsHolder2, RankingSelectFragment recyclerItems, GridLayoutManager gridLayoutManager) {
        this.itemsHolder = itemsHolder2;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int i) {
        // With a span count of 3, a header at position 0 gives 3 and a plain item at position 1
        // gives 1. The position must be a valid index into items.
        return this.itemsHolder.items.get(i) instanceof RankingSelectFragment.SectionHeader ? this.layoutManager.getSpanCount() : 1;
    }
}
