/*
 * Waits for the slide-out started by StockLoginEditViewHolder.removeRow to finish, then passes the
 * holder's current adapter position and the bound item to the adapter's removeItemData callback.
 */
package jp.co.weltalin.android.finance.adapter

import android.view.animation.Animation

/**
 * 削除アニメーションリスナー
 */
internal class RemoveRowAnimationListener(
    private val adapter: RecentlyBrowsedStockAdapter,
    private val holder: RecentlyBrowsedStockAdapter.StockLoginEditViewHolder,
    private val edit: RecentlyBrowsedStockAdapter.Content.StockLoginEdit
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        adapter.removeItemData(holder.adapterPosition, edit)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
