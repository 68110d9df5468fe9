/*
 * Opens the detail screen for one board comment. It logs the click with the comment id, copies the
 * owning fragment's board name, thread id and category plus the comment body into arguments, and
 * replaces the current screen with a new detail fragment.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class CommentDetailClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentItem holder;
    public final String commentId;
    public final String commentBody;

    public CommentDetailClickListener(CommentAdapter.CommentItem holder, String commentId, String commentBody) {
        this.holder = holder;
        this.commentId = commentId;
        this.commentBody = commentBody;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItem holder = this.holder;
        String commentId = this.commentId;
        String commentBody = this.commentBody;
        CommentAdapter.logClick(holder.owner,
                "comment",
                "detail",
                commentId);

        Bundle bundle = new Bundle();
        bundle.putString("name", holder.owner.boardName);
        bundle.putString("thread", holder.owner.threadId);
        bundle.putString("category", holder.owner.category);
        bundle.putString("comment", commentBody);

        Fragment fragment = new BbsCommentDetailFragment();
        // Arguments and target are set before the fragment is handed to replaceFragment, because a
        // fragment's arguments cannot be changed once its state has been saved.
        fragment.setArguments(bundle);
        fragment.setTargetFragment(holder.owner, 0);
        holder.owner.replaceFragment(fragment, false);
    }
}
