/*
 * On a tap, sends a comment dialog click log through the adapter's owner with the stored category.
 * It then opens the adapter's menu for the comment bound at construction, in that order.
 */
package app.ui.listeners;

import android.view.View;

import app.model.Comment2;

public final class CommentDialogClickListener3 implements View.OnClickListener {
    public final BbsCommentDetailFragment.CommentAdapter holder;
    public final String category;
    public final Comment2 result;

    public CommentDialogClickListener3(BbsCommentDetailFragment.CommentAdapter holder, String category, Comment2 result) {
        this.holder = holder;
        this.category = category;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        BbsCommentDetailFragment.logClick(this.holder.owner, "comment","dialog", this.category);
        this.holder.showCommentMenu(this.result);
    }
}
