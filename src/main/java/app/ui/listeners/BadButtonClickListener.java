/*
 * Handles a tap on a comment's bad button. It logs the tap, then tries to record a -1 vote for the
 * comment key through SettingsStore. Only when that call succeeds does it add to the shared
 * history lists, lock both vote buttons, restyle the row and send the vote. The icon animation
 * runs whether or not the vote was recorded. All fields are fixed at construction, so count is the
 * total that was shown when the listener was bound.
 */
package app.ui.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.HashMap;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.R;

public final class BadButtonClickListener implements View.OnClickListener {
    public final int count;
    public final String key;
    public final CommentAdapter.CommentItem viewHolder;
    public final CommentAdapter.CommentViewHolder itemHolder;
    public final String contentId;
    public final String userName;

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItem commentAdapter = this.viewHolder;
        String contentId = this.contentId;
        CommentAdapter.CommentViewHolder viewHolder = this.itemHolder;
        String key = this.key;
        int count = this.count;
        String userName = this.userName;
        CommentAdapter fragment = commentAdapter.owner;
        int zeroValue = CommentAdapter.ZERO_VALUE;
        fragment.logTapEvent("-badButton-android");
        CommentAdapter.logClick(fragment, "comment", "bad", contentId);
        HashMap<String, Integer> newMap = new HashMap<>();
        // -1 marks a bad vote. The same single-entry map goes into both history lists and into the
        // send call.
        newMap.put(key, -1);
        // A false result skips every UI change, so the buttons stay live and the user can tap
        // again.
        if (SettingsStore.addHistoryEntry(commentAdapter.context, newMap, key)) {
            commentAdapter.voteHistory.add(newMap);
            commentAdapter.violationHistory.add(newMap);
            viewHolder.goodLayout.setClickable(false);
            viewHolder.badLayout.setClickable(false);
            // The listeners are removed as well as clickability being turned off, so this row
            // cannot send a second vote.
            viewHolder.goodLayout.setOnClickListener(null);
            viewHolder.badLayout.setOnClickListener(null);
            viewHolder.badIcon.setImageResource(2131230976);
            viewHolder.goodCountText.setTextColor(commentAdapter.colorMuted);
            viewHolder.badCountText.setTextColor(commentAdapter.colorSecondary);
            // The display is the bound count plus one; for example, 4 becomes 5. It is computed
            // locally, not read back after sending.
            viewHolder.badCountText.setText(String.valueOf(count + 1));
            commentAdapter.sendCommentVote(newMap, key, userName);
        }
        Animation animation = AnimationUtils.loadAnimation(commentAdapter.context, R.anim.anim_7f010024);
        viewHolder.badIcon.startAnimation(animation);
    }

    public BadButtonClickListener(CommentAdapter.CommentItem commentAdapter, String contentId, CommentAdapter.CommentViewHolder viewHolder, String key, int count, String userName) {
        this.viewHolder = commentAdapter;
        this.contentId = contentId;
        this.itemHolder = viewHolder;
        this.key = key;
        this.count = count;
        this.userName = userName;
    }
}
