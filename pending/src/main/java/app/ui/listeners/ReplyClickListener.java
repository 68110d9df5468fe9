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
        detailFragment.sendClickLog("-replyButton-android");
        BbsCommentDetailFragment.sendLinkLog(adapter.owner, "comment", "reply", linkPosition);
        // With a null comment only the logs are sent and no reply screen opens.
        if (comment != null) {
            BbsCommentDetailFragment parentFragment = adapter.owner;
            // The parent fields are stored on the detail fragment first, then read back into the
            // bundle, so they stay set there after the reply screen opens.
            parentFragment.parentMid = comment.messageId;
            parentFragment.parentSubject = comment.subject;
            parentFragment.parentBody = comment.body;
            Bundle bundle = new Bundle();
            bundle.putString("name", adapter.owner.name);
            bundle.putString("category", adapter.owner.category);
            bundle.putString("thread", adapter.owner.thread);
            bundle.putString("simple_code", adapter.owner.simpleCode);
            bundle.putString("code", adapter.owner.code);
            bundle.putString("parent_mid", adapter.owner.parentMid);
            bundle.putString("parent_subject", adapter.owner.parentSubject);
            bundle.putString("parent_body", adapter.owner.parentBody);
            bundle.putInt("stock_type", adapter.owner.stockType);
            Fragment fragment = BbsPostFragment.newInstance(bundle);
            fragment.setTargetFragment(adapter.owner, 0);
            adapter.owner.addFragment(fragment, false);
        }
    }
}
