/*
 * Handles the delete action revealed by swiping a stock row. It calls c() on the row's
 * SwipeLayout, then passes the holder's current adapter position and the row content to the
 * adapter's onClickItemDelete callback.
 */
package app.listener;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StockLoginSwipeClickListener implements View.OnClickListener {
    public final RecentlyBrowsedStockAdapter.StockLoginViewHolder viewHolder;
    public final RecentlyBrowsedStockAdapter adapter;
    public final RecentlyBrowsedStockAdapter.Content content;
    @Override
    public final void onClick(View view) {
        RecentlyBrowsedStockAdapter.StockLoginViewHolder stockLoginViewHolder = this.viewHolder;
        RecentlyBrowsedStockAdapter recentlyBrowsedStockAdapter = this.adapter;
        RecentlyBrowsedStockAdapter.Content content = this.content;
        Intrinsics.checkNotNullParameter(stockLoginViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(recentlyBrowsedStockAdapter, "this$1");
        Intrinsics.checkNotNullParameter(content, "$content");
        // The SwipeLayout is looked up inside this holder's own itemView, so only the tapped row's
        // layout is touched.
        View itemView = stockLoginViewHolder.itemView;
        ((SwipeLayout) itemView.findViewById(R.id.swipeLayoutRecentlyBrowsedStock)).c();
        ((Function2) recentlyBrowsedStockAdapter.getOnClickItemDelete()).invoke(Integer.valueOf(stockLoginViewHolder.getAdapterPosition()), content);
    }
    /**
     * The content is the data captured at bind time, while the position is read at click time. The
     * position is RecyclerView.NO_POSITION (-1) if the holder is no longer bound when the tap
     * arrives.
     */
    public StockLoginSwipeClickListener(RecentlyBrowsedStockAdapter.StockLoginViewHolder viewHolder, RecentlyBrowsedStockAdapter recentlyBrowsedStockAdapter, RecentlyBrowsedStockAdapter.Content content) {
        this.viewHolder = viewHolder;
        this.adapter = recentlyBrowsedStockAdapter;
        this.content = content;
    }
}
