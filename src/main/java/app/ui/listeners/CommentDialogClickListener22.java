/*
 * Handles a tap on a stock entry in a comment list. A click log carrying the stored category is
 * sent for the item's owner. Then the item's click handler receives the stock entry captured when
 * the listener was built.
 */
package app.ui.listeners;

import android.view.View;

import app.model.StockEntry;

public final class CommentDialogClickListener22 implements View.OnClickListener {
    public final CommentAdapter.CommentItem listener;
    /**
     * Holds the category passed to the constructor and becomes the last argument of the click log.
     */
    public final String message;
    public final StockEntry result;

    public CommentDialogClickListener22(CommentAdapter.CommentItem commentAdapter, String category, StockEntry result) {
        this.listener = commentAdapter;
        this.message = category;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.logClick(this.listener.owner, "comment","dialog", this.message);
        this.listener.onItemClick(this.result);
    }
}
