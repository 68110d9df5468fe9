/*
 * Click handler bound to one comment row. Through the adapter's owner it logs a "comment"/"dialog"
 * click carrying the captured email string, then passes the row's captured StockEntry to the
 * item's onItemClick.
 */
package app.ui.listeners;

import android.view.View;

import app.model.StockEntry;

public final class CommentDialogClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentItem this$0;
    public final String val$email;
    public final StockEntry val$model;

    public CommentDialogClickListener(CommentAdapter.CommentItem commentAdapter, String str, StockEntry stockEntry) {
        this.this$0 = commentAdapter;
        this.val$email = str;
        this.val$model = stockEntry;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItem adapter = this.this$0;
        // Logging runs before onItemClick, so the click is recorded even if handling the entry
        // fails.
        CommentAdapter.logClick(adapter.owner, "comment", "dialog", this.val$email);
        adapter.onItemClick(this.val$model);
    }
}
