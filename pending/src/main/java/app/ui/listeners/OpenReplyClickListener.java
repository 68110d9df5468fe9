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
        // A deleted entry ignores the click and opens nothing.
        if (!review.deleted) {
            // The detail screen gets the thread's name, thread, category and reputation plus this
            // entry's comment.
            Bundle bundle = new Bundle();
            bundle.putString("name", dialog.this$0.name);
            bundle.putString("thread", dialog.this$0.thread);
            bundle.putString("category", dialog.this$0.category);
            bundle.putString("comment", review.comment);
            bundle.putInt("bbs_thread_reputation", dialog.this$0.bbsThreadReputation);
            Fragment fragment = new BbsCommentDetailFragment();
            // The thread fragment becomes the target fragment with request code 0.
            fragment.setTargetFragment(dialog.this$0, 0);
            fragment.setArguments(bundle);
            dialog.this$0.pushFragment(fragment, false);
        }
    }
}
