/*
 * Opens the author's profile when a comment's icon is tapped on the comment detail screen, using
 * the adapter's owner as the host.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import app.model.Comment2;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ProfileIconClickListener implements View.OnClickListener {
    public final BbsCommentDetailFragment.CommentAdapter adapter;
    public final String currentUserId;
    public final Comment2 item;

    public ProfileIconClickListener(BbsCommentDetailFragment.CommentAdapter adapter, String currentUserId, Comment2 item) {
        this.adapter = adapter;
        this.currentUserId = currentUserId;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BbsCommentDetailFragment.CommentAdapter adapter = this.adapter;
        String currentUserId = this.currentUserId;
        Comment2 item = this.item;

        // Throws NullPointerException if the listener was built without an adapter, before any
        // profile check.
        Objects.requireNonNull(adapter);
        // When currentUserId equals "default/profile.png" the tap does nothing; any other value,
        // including null, opens the profile for item.
        if (!Objects.equals(currentUserId, "default/profile.png")) {
            YFinTopActivity.utils.showBbsCommentProfile(adapter.owner, item);
        }
    }
}
