/*
 * Handles the reply button on a comment in the detail list. It always logs the click twice. When a
 * comment is present, it opens a BbsPostFragment whose arguments carry the stock, category and
 * thread ids plus the parent message's id, subject and body. The detail fragment is set as the new
 * fragment's target with request code 0, and the new fragment then replaces the current one.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.model.Comment2;
import app.bbs.post.BbsPostFragment;

public final class ReplyClickListener implements View.OnClickListener {
    public final BbsCommentDetailFragment.CommentAdapter adapter;
    public final String linkPosition;
    public final Comment2 comment;

    public ReplyClickListener(BbsCommentDetailFragment.CommentAdapter commentAdapter, String str, Comment2 comment2) {
        this.adapter = commentAdapter;
        this.linkPosition = str;
        this.comment = comment2;
    }

    @Override
    public final void onClick(View view) {
        BbsCommentDetailFragment.CommentAdapter adapter = this.adapter;
        String linkPosition = this.linkPosition;
        Comment2 comment = this.comment;
        BbsCommentDetailFragment detailFragment = adapter.owner;
        detailFragment.logButtonClick("-replyButton-android");
        // Both logs fire even when comment is null, in which case nothing opens.
        BbsCommentDetailFragment.logClick(adapter.owner, "comment", "reply", linkPosition);
        if (comment != null) {
            Bundle bundle = new Bundle();
            bundle.putString("name", adapter.owner.stockName);
            bundle.putString("category", adapter.owner.category);
            bundle.putString("thread", adapter.owner.threadId);
            bundle.putString("simple_code", adapter.owner.simpleCode);
            bundle.putString("code", adapter.owner.stockCode);
            // The parent_* keys describe the comment being replied to, and the keys above them
            // describe its thread.
            bundle.putString("parent_mid", comment.messageId);
            bundle.putString("parent_subject", comment.subject);
            bundle.putString("parent_body", comment.body);
            bundle.putInt("stock_type", adapter.owner.stockType);
            Fragment fragment = BbsPostFragment.newInstance(bundle);
            fragment.setTargetFragment(adapter.owner, 0);
            adapter.owner.replaceFragment(fragment, false);
        }
    }
}
