/*
 * Opens the poster's profile when a comment's profile image is clicked, using the adapter's owner
 * and the captured stock entry. The image path, entry and adapter are fixed when the listener is
 * built for a row.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import app.model.StockEntry;
import jp.co.weltalin.android.finance.YFinTopActivity;

public final class ProfileImageClickListener implements View.OnClickListener {
    public final CommentAdapter.CommentItem adapter;
    public final String imagePath;
    public final StockEntry entry;

    public ProfileImageClickListener(CommentAdapter.CommentItem commentAdapter, String str, StockEntry stockEntry) {
        this.adapter = commentAdapter;
        this.imagePath = str;
        this.entry = stockEntry;
    }

    @Override
    public final void onClick(View view) {
        CommentAdapter.CommentItem adapter = this.adapter;
        String imagePath = this.imagePath;
        StockEntry entry = this.entry;
        // 既定のプロフィール画像の場合は何もしない
        if (!Objects.equals(imagePath, "default/profile.png")) {
            YFinTopActivity.Utils.showUserProfile(adapter.owner, entry);
        }
    }
}
