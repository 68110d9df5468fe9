/*
 * Starts dragging a stock row in the sort screen when the first finger goes down: if an
 * ItemTouchHelper is present, it calls startDrag on the held view holder. It returns false on
 * every event, so this listener never consumes a touch.
 */
package app.bbs.post;

import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortStockFragment;
import kotlin.jvm.internal.Intrinsics;

public final class StockPortfolioTouchListener implements View.OnTouchListener {
    public final ItemTouchHelper touchHelper;
    public final YFinPortfolioEditSortStockFragment.StockPortfolioViewHolder holder;

    public StockPortfolioTouchListener(ItemTouchHelper touchHelper, YFinPortfolioEditSortStockFragment.StockPortfolioViewHolder holder) {
        this.touchHelper = touchHelper;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View it, MotionEvent event) {
        ItemTouchHelper touchHelper = this.touchHelper;
        YFinPortfolioEditSortStockFragment.StockPortfolioViewHolder holder = this.holder;
        // Only the holder is null-checked; touchHelper may be null and is checked before use.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        boolean isDown;
        // A null event counts as not down. getActionMasked removes the pointer-index bits and 0 is
        // ACTION_DOWN, so later fingers, which report ACTION_POINTER_DOWN, start no drag.
        if (event != null && event.getActionMasked() == 0) {
            isDown = true;
        } else {
            isDown = false;
        }

        if (isDown) {
            if (touchHelper != null) {
                touchHelper.startDrag(holder);
            }
        }

        return false;
    }
}
