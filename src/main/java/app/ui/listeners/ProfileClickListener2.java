/*
 * Tap handler on a comment author that opens the author's profile through the top activity, using
 * the adapter's owning fragment.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import app.model.Comment2;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ProfileClickListener2 implements View.OnClickListener {
    public final BbsCommentDetailFragment.CommentAdapter holder;
    public final String imagePath;
    public final Comment2 profile;

    public ProfileClickListener2(BbsCommentDetailFragment.CommentAdapter commentAdapter, String imagePath, Comment2 comment) {
        this.holder = commentAdapter;
        this.imagePath = imagePath;
        this.profile = comment;
    }

    @Override
    public final void onClick(View view) {
        // Users with the default image have no profile to open
        if (!Objects.equals(imagePath, "default/profile.png")) {
            YFinTopActivity.Companion.showUserProfile(holder.owner, profile);
        }
    }
}
