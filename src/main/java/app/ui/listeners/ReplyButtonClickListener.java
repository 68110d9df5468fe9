/*
 * Handles a tap on a comment's reply button: it logs the tap and a reply click for parentId, and
 * when an entry is present copies it into the owning CommentAdapter's parent fields and opens the
 * post form.
 */
package app.ui.listeners;

import android.view.View;

import app.model.StockEntry;

public
final class ReplyButtonClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentItem adapter;
    public final String parentId;
    public final StockEntry entry;
    public
    ReplyButtonClickListener(final CommentAdapter.CommentItem adapter, final String parentId, final StockEntry entry) {
        super();
        this.adapter = adapter;
        this.parentId = parentId;
        this.entry = entry;
    }
    @Override
    public
    void onClick(final View v) {
        final CommentAdapter.CommentItem adapter = this.adapter;
        final String parentId = this.parentId;
        final StockEntry entry = this.entry;
        final CommentAdapter fragment = adapter.owner;
        final int zero_VALUE = CommentAdapter.ZERO_VALUE;
        fragment.logTapEvent("-replyButton-android");
        CommentAdapter.logClick(adapter.owner, "comment", "reply", parentId);
        // With a null entry only the logs are sent; no form opens and the parent fields keep their
        // earlier values.
        if (entry != null) {
            final CommentAdapter threadFragment = adapter.owner;
            // openPostForm(true) runs only after all three parent fields hold this entry's values.
            threadFragment.parentMessageId = entry.title;
            threadFragment.parentSubject = entry.status;
            threadFragment.parentBody = entry.time;
            threadFragment.openPostForm(true);
        }
    }
}
