/*
 * Serves as a Picasso target for a comment row. When a bitmap arrives and the owning fragment is
 * attached, it loads another image into the row's reply icon. That image's address is the share
 * image endpoint resource followed by the stored message. It also sets the icon's tap handler to a
 * share listener holding this target, the row and the loaded bitmap. Prepare and failure events do
 * nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import jp.co.weltalin.android.finance.R;

public class StockBitmapCallback implements com.squareup.picasso.Target {
    public final CommentAdapter.CommentItem listener;
    public final String message;
    public final CommentAdapter.CommentViewHolder holder;
    public StockBitmapCallback(CommentAdapter.CommentItem commentAdapter, String category, CommentAdapter.CommentViewHolder reusableView) {
        this.listener = commentAdapter;
        this.message = category;
        this.holder = reusableView;
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom loadedFrom) {
        if (this.listener.owner.getActivity() != null && this.listener.owner.isAdded()) {
            com.squareup.picasso.Picasso.get().load(listener.owner.getString(R.string.share_image_endpoint) + message).into(holder.replyIcon, null);

            holder.replyIcon.setOnClickListener(new ShareImageClickListener(this, holder, bitmap));
        }
    }

    @Override
    public void onBitmapFailed(Exception exc, Drawable drawable) {
    }
}
