/*
 * Starts a drag of a row in the portfolio sort list when a touch goes down. On ACTION_DOWN it asks
 * the adapter's ItemTouchHelper, if one is set, to start dragging the captured view holder. It
 * returns false, so the touch is never consumed and the view still handles it normally.
 */
package app.bbs.post;

import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;

import jp.co.weltalin.android.finance.fragment.YFinPortfolioEditSortFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PortfolioSortTouchListener implements View.OnTouchListener {
    public final YFinPortfolioEditSortFragment.PortfolioSortListAdapter sortAdapter;
    public final YFinPortfolioEditSortFragment.PortfolioViewHolder holder;

    public PortfolioSortTouchListener(YFinPortfolioEditSortFragment.PortfolioSortListAdapter sortAdapter, YFinPortfolioEditSortFragment.PortfolioViewHolder holder) {
        this.sortAdapter = sortAdapter;
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        final YFinPortfolioEditSortFragment.PortfolioSortListAdapter sortAdapter = this.sortAdapter;
        final YFinPortfolioEditSortFragment.PortfolioViewHolder holder = this.holder;
        // Both captured values are Kotlin null-checked; a null adapter or holder throws before the
        // event is read.
        Intrinsics.checkNotNullParameter(sortAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // start dragging the touched row
            ItemTouchHelper touchHelper = sortAdapter.itemTouchHelper;
            // With no itemTouchHelper, no drag starts and the touch passes through unchanged.
            if (touchHelper != null) {
                touchHelper.startDrag(holder);
            }
        }

        return false;
    }
}
