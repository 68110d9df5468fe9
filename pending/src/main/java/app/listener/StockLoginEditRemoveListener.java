/*
 * Starts the drop-out animation for one row of the stock edit list when its remove control is
 * clicked. It first passes false to the setSmoothAnimation callback. It then loads
 * R.anim.list_item_drop, attaches the holder's removeRow$1 animation listener built from the outer
 * adapter, the holder and the stock, and plays the animation on the captured row view.
 */
package app.listener;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter;
import jp.co.weltalin.android.finance.adapter.RecentlyBrowsedStockAdapter.StockLoginEditViewHolder$removeRow$1;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StockLoginEditRemoveListener implements View.OnClickListener {
    public final Function1 setSmoothAnimation;
    public final RecentlyBrowsedStockAdapter.StockLoginEditViewHolder viewHolder;
    public final View itemView;
    public final RecentlyBrowsedStockAdapter.Content.StockLoginEdit stock;
    @Override
    public final void onClick(View v) {
        Function1 setSmoothAnimation = this.setSmoothAnimation;
        RecentlyBrowsedStockAdapter.StockLoginEditViewHolder viewHolder = this.viewHolder;
        View itemView = this.itemView;
        RecentlyBrowsedStockAdapter.Content.StockLoginEdit stock = this.stock;
        Intrinsics.f(setSmoothAnimation, "$setSmoothAnimation");
        Intrinsics.f(viewHolder, "this$0");
        Intrinsics.f(itemView, "$itemView");
        Intrinsics.f(stock, "$stock");
        // The callback gets false on each click, before any animation work begins.
        setSmoothAnimation.invoke(false);
        // The animation is loaded with the context of the holder's itemView, but it is started on
        // the itemView passed to the constructor.
        Animation animation = AnimationUtils.loadAnimation(viewHolder.itemView.getContext(), R.anim.list_item_drop);
        Intrinsics.e(animation, "loadAnimation(itemView.c…t, R.anim.list_item_drop)");
        // viewHolder.this$0 is the adapter that owns the holder. The listener is attached before
        // startAnimation so it receives this run's callbacks.
        animation.setAnimationListener(new RecentlyBrowsedStockAdapter.StockLoginEditViewHolder$removeRow$1(viewHolder.this$0, viewHolder, stock));
        itemView.startAnimation(animation);
    }
    /**
     * All four fields are final, so a listener built for one stock keeps passing that same stock
     * even if the holder is later bound to another row.
     */
    public StockLoginEditRemoveListener(Function1 setSmoothAnimation, RecentlyBrowsedStockAdapter.StockLoginEditViewHolder viewHolder, View itemView, RecentlyBrowsedStockAdapter.Content.StockLoginEdit stock) {
        this.setSmoothAnimation = setSmoothAnimation;
        this.viewHolder = viewHolder;
        this.itemView = itemView;
        this.stock = stock;
    }
}
