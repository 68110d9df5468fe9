package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Opens the detail screen for one comment. Board name, thread and category are read from the
 * adapter's fragment at click time, not when the listener was created.
 */
public final class CommentDetailClickListener implements View.OnClickListener {
    public final BbsFragment.CommentAdapter holder;
    public final String commentId;
    public final String commentBody;

    public CommentDetailClickListener(BbsFragment.CommentAdapter holder, String commentId, String commentBody) {
        this.holder = holder;
        this.commentId = commentId;
        this.commentBody = commentBody;
    }

    @Override
    public final void onClick(View view) {
        BbsFragment.CommentAdapter holder = this.holder;
        String commentId = this.commentId;
        String commentBody = this.commentBody;
        holder.fragment.logClick(
                "comment",
                "detail",
                commentId);

        Bundle bundle = new Bundle();
        bundle.putString("name", holder.fragment.boardName);
        bundle.putString("thread", holder.fragment.threadId);
        bundle.putString("category", holder.fragment.category);
        bundle.putString("comment", commentBody);

        Fragment fragment = new BbsCommentDetailFragment();
        fragment.setArguments(bundle);
        // Request code 0 with the board fragment as target lets the detail screen reach back to
        // the board.
        fragment.setTargetFragment(holder.fragment, 0);
        holder.fragment.replaceFragment(fragment, false);
    }
}
