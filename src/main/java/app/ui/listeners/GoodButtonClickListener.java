/*
 * Handles the GOOD vote button of one comment row. It logs the tap and tries to record a vote for
 * key in the stored history; only if that succeeds does it update the row in place and send the
 * vote. The icon animation runs on every tap, whether or not a vote was recorded.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.HashMap;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.R;

/**
 * GOODボタン押下時に投票を記録し、表示を更新するリスナー
 */
public final class GoodButtonClickListener implements View.OnClickListener {
    /**
     * Row item that supplies the adapter, context, colors, vote lists and the send call.
     */
    public final CommentAdapter.CommentItem viewHolder;
    public final String commentId;
    public final CommentAdapter.CommentViewHolder views;
    public final String key;
    /**
     * Good count captured when the listener was built. The new label shows this value plus one.
     */
    public final int count;
    public final String spceId;

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItem viewHolder = this.viewHolder;
        String commentId = this.commentId;
        CommentAdapter.CommentViewHolder views = this.views;
        String key = this.key;
        int count = this.count;
        String spceId = this.spceId;
        CommentAdapter commentAdapter = viewHolder.owner;
        int zeroValue = CommentAdapter.ZERO_VALUE;
        commentAdapter.logTapEvent("-goodButton-android");
        CommentAdapter.logClick(viewHolder.owner, "comment", "good", commentId);
        // A single-entry map from key to 1 represents this vote. The same map instance is added to
        // both lists and then sent.
        HashMap<String, Integer> newVote = new HashMap<>();
        newVote.put(key, 1);
        // If addHistoryEntry returns false, the row and its listeners are left untouched and no
        // vote is sent. Example: with count 4, a successful entry sets the label to 5.
        if (SettingsStore.addHistoryEntry(viewHolder.context, newVote, key)) {
            viewHolder.voteHistory.add(newVote);
            viewHolder.ignoredHistory.add(newVote);
            // Both the good and bad buttons lose their clickability and listeners. After this
            // point the row accepts no further vote of either kind through them.
            views.goodLayout.setClickable(false);
            views.badLayout.setClickable(false);
            views.goodLayout.setOnClickListener(null);
            views.badLayout.setOnClickListener(null);
            views.goodIcon.setImageResource(2131231032);
            views.goodCountText.setTextColor(viewHolder.colorPrimary);
            views.badCountText.setTextColor(viewHolder.colorMuted);
            views.goodCountText.setText(String.valueOf(count + 1));
            viewHolder.sendCommentVote(newVote, key, spceId);
        }
        Animation animation = AnimationUtils.loadAnimation(viewHolder.context, R.anim.anim_7f010024);
        views.goodIcon.startAnimation(animation);
    }

    public GoodButtonClickListener(CommentAdapter.CommentItem commentItem, String commentIdKey, CommentAdapter.CommentViewHolder viewHolder, String keyName, int goodCount, String spceId) {
        this.viewHolder = commentItem;
        this.commentId = commentIdKey;
        this.views = viewHolder;
        this.key = keyName;
        this.count = goodCount;
        this.spceId = spceId;
    }
}
