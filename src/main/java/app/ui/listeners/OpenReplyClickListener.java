/*
 * Opens the comment detail screen for a comment row unless the entry is marked selected.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.StockEntry;

public final class OpenReplyClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentItem dialog;
    public final StockEntry review;

    public OpenReplyClickListener(CommentAdapter.CommentItem commentAdapter, StockEntry stockEntry) {
        this.dialog = commentAdapter;
        this.review = stockEntry;
    }

    @Override
    public final void onClick(View view) {
        if (!review.selected) {
            // The bundle carries the board name, thread id, category and hide mode from the owning
            // fragment, plus the entry's title under the comment key. The owning fragment is set
            // as the target with request code 0.
            Bundle bundle = new Bundle();
            bundle.putString("name", dialog.owner.boardName);
            bundle.putString("thread", dialog.owner.threadId);
            bundle.putString("category", dialog.owner.category);
            bundle.putString("comment", review.title);
            bundle.putInt("bbs_thread_reputation", dialog.owner.hideMode);
            Fragment fragment = new BbsCommentDetailFragment();
            fragment.setTargetFragment(dialog.owner, 0);
            fragment.setArguments(bundle);
            dialog.owner.replaceFragment(fragment, false);
        }
    }
}
