/*
 * Opens the poster's board profile for a stock entry when its profile image is tapped, using the
 * comment item's owner as the host.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import app.model.StockEntry;

import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ProfileImageClickListener2 implements View.OnClickListener {
    public final CommentAdapter.CommentItem adapter;
    public final String currentUserId;
    public final StockEntry entry;

    public ProfileImageClickListener2(CommentAdapter.CommentItem adapter, String currentUserId, StockEntry entry) {
        this.adapter = adapter;
        this.currentUserId = currentUserId;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItem adapter = this.adapter;
        String currentUserId = this.currentUserId;
        StockEntry entry = this.entry;

        // Throws NullPointerException if the listener was built without an adapter, before the id
        // check.
        Objects.requireNonNull(adapter);
        // Only the exact string "default/profile.png" suppresses the tap; any other value, null
        // included, opens the profile for entry.
        if (!Objects.equals(currentUserId, "default/profile.png")) {
            YFinTopActivity.utils.showBbsProfile(adapter.owner, entry);
        }
    }
}
