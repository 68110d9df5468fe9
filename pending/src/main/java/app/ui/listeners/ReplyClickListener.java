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
        BbsCommentDetailFragment detailFragment = adapter.this$0;
        detailFragment.sendClickLog("-replyButton-android");
        BbsCommentDetailFragment.sendLinkLog(adapter.this$0, "comment", "reply", linkPosition);
        // With a null comment only the logs are sent and no reply screen opens.
        if (comment != null) {
            BbsCommentDetailFragment parentFragment = adapter.this$0;
            // The parent fields are stored on the detail fragment first, then read back into the
            // bundle, so they stay set there after the reply screen opens.
            parentFragment.parentMid = comment.messageId;
            parentFragment.parentSubject = comment.subject;
            parentFragment.parentBody = comment.body;
            Bundle bundle = new Bundle();
            bundle.putString("name", adapter.this$0.name);
            bundle.putString("category", adapter.this$0.category);
            bundle.putString("thread", adapter.this$0.thread);
            bundle.putString("simple_code", adapter.this$0.simpleCode);
            bundle.putString("code", adapter.this$0.code);
            bundle.putString("parent_mid", adapter.this$0.parentMid);
            bundle.putString("parent_subject", adapter.this$0.parentSubject);
            bundle.putString("parent_body", adapter.this$0.parentBody);
            bundle.putInt("stock_type", adapter.this$0.stockType);
            Fragment fragment = BbsPostFragment.newInstance(bundle);
            fragment.setTargetFragment(adapter.this$0, 0);
            adapter.this$0.addFragment(fragment, false);
        }
    }
}
