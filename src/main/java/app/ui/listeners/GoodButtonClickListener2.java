/*
 * Handles a good vote on a comment in the detail list: it logs the tap twice, then asks
 * SettingsStore to record a one-entry map from the reply key to 1. Only when that returns true
 * does it add the map to the adapter's rating and liked lists, lock both vote buttons, recolor the
 * counts, show the new count and send the reaction; the icon animation plays either way.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.HashMap;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.R;

public final class GoodButtonClickListener2 implements View.OnClickListener {
    public final BbsCommentDetailFragment.CommentAdapter holder;
    public final int position;
    public final String reply;
    public final BbsCommentDetailFragment.CommentViewHolder subject;
    public final String thread;
    public final String user;

    public GoodButtonClickListener2(BbsCommentDetailFragment.CommentAdapter commentAdapter, String user, BbsCommentDetailFragment.CommentViewHolder commentViewHolder, String reply, int position, String thread) {
        this.holder = commentAdapter;
        this.user = user;
        this.subject = commentViewHolder;
        this.reply = reply;
        this.position = position;
        this.thread = thread;
    }

    @Override
    public final void onClick(View view) {
        BbsCommentDetailFragment fragment = holder.owner;
        fragment.logButtonClick("-goodButton-android");
        BbsCommentDetailFragment.logClick(holder.owner, "comment", "good", user);
        HashMap<String, Integer> map = new HashMap<>();
        map.put(reply, 1);
        // Only a vote that could be stored locally updates the buttons and is posted
        if (SettingsStore.addHistoryEntry(holder.context, map, reply)) {
            holder.ratingMaps.add(map);
            holder.likedMaps.add(map);
            subject.goodLayout.setClickable(false);
            subject.badLayout.setClickable(false);
            // Clearing the listeners as well as clickability stops a further good or bad vote on
            // this row.
            subject.goodLayout.setOnClickListener(null);
            subject.badLayout.setOnClickListener(null);
            subject.goodIcon.setImageResource(2131231032);
            subject.goodCountView.setTextColor(holder.colorDefault);
            subject.badCountView.setTextColor(holder.colorMuted);
            // The shown count is position plus one, so a value of 4 displays 5.
            subject.goodCountView.setText(String.valueOf(position + 1));
            holder.sendReaction(map, reply, thread);
        }
        Animation animation = AnimationUtils.loadAnimation(holder.context, R.anim.anim_7f010024);
        subject.goodIcon.startAnimation(animation);
    }
}
