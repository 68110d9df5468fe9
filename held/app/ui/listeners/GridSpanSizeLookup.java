package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Section items fill a whole row; all other items take one span.
 */
public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerItems.ItemsHolder itemsHolder;
    public final GridLayoutManager layoutManager;

    public GridSpanSizeLookup(RecyclerItems.ItemsHolder itemsHolder2, RecyclerItems recyclerItems, GridLayoutManager gridLayoutManager) {
        this.itemsHolder = itemsHolder2;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public int getSpanSize(int i) {
        // The span count is read from the layout manager on each call, so it follows any change to
        // its H.
        return this.itemsHolder.items.get(i) instanceof RecyclerItems.SectionItem ? this.layoutManager.H : 1;
    }
}
