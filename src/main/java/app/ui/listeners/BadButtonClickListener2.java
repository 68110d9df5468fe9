/*
 * Handles a tap on a comment's bad button in the comment detail list. It logs the tap twice and
 * records a -1 rating for the comment through the settings store. Only when that record is
 * accepted does it update the adapter's rating lists and the row's views and send the reaction.
 * The icon animation plays on every tap, accepted or not.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.analytics.pagelog.SettingsStore;

import java.util.HashMap;
import jp.co.weltalin.android.finance.R;

public final class BadButtonClickListener2 implements View.OnClickListener {
    public final BbsCommentDetailFragment.CommentAdapter adapter;
    public final String logLabel;
    public final BbsCommentDetailFragment.CommentViewHolder holder;
    public final String commentId;
    public final int count;
    public final String threadId;

    public BadButtonClickListener2(BbsCommentDetailFragment.CommentAdapter adapter, String logLabel, BbsCommentDetailFragment.CommentViewHolder holder, String commentId, int count, String threadId) {
        this.adapter = adapter;
        this.logLabel = logLabel;
        this.holder = holder;
        this.commentId = commentId;
        this.count = count;
        this.threadId = threadId;
    }

    @Override
    public void onClick(View v) {
        BbsCommentDetailFragment.CommentAdapter adapter2 = adapter;
        String category = logLabel;
        BbsCommentDetailFragment.CommentViewHolder holder2 = holder;
        String commentId2 = commentId;
        int count2 = count;
        String threadId2 = threadId;
        adapter2.owner.logButtonClick("-badButton-android");
        BbsCommentDetailFragment.logClick(adapter2.owner, "comment", "bad", category);
        HashMap<String, Integer> itemMap = new HashMap<>();
        // The map holds one entry, comment id to -1, and this same map instance goes into both
        // adapter lists and into sendReaction.
        itemMap.put(commentId2, -1);
        // When addHistoryEntry returns false, none of the list, view or network updates below
        // happen.
        if (SettingsStore.addHistoryEntry(adapter2.context, itemMap, commentId2)) {
            adapter2.ratingMaps.add(itemMap);
            adapter2.dislikedMaps.add(itemMap);
            // Both rating buttons are disabled and lose their listeners, so this row takes no
            // further taps on them.
            holder2.goodLayout.setClickable(false);
            holder2.badLayout.setClickable(false);
            holder2.badLayout.setOnClickListener(null);
            holder2.goodLayout.setOnClickListener(null);
            holder2.badIcon.setImageResource(2131230976);
            holder2.goodCountView.setTextColor(adapter2.colorMuted);
            holder2.badCountView.setTextColor(adapter2.colorDefault);
            // The shown count is the value captured when the listener was built plus one, so 4
            // becomes 5; it is not re-read from the adapter.
            holder2.badCountView.setText(String.valueOf(count2 + 1));
            adapter2.sendReaction(itemMap, commentId2, threadId2);
        }
        Animation anim = AnimationUtils.loadAnimation(adapter2.context, R.anim.anim_7f010024);
        holder2.badIcon.startAnimation(anim);
    }
}
