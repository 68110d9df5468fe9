/*
 * Opens a zoomed view of a comment's loaded image. On click, a ZoomImageDialogFragment is built
 * from an empty Bundle and given the holder's reply icon as its thumbnail, the owner fragment's
 * root view as its target and the captured bitmap. It is then shown through the activity's
 * fragment manager.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bbs.post.ZoomImageDialogFragment;

public final class ShareImageClickListener implements View.OnClickListener {
    public final StockBitmapCallback this$0;
    public final CommentAdapter.CommentViewHolder val$holder;
    public final Bitmap val$resource;

    public ShareImageClickListener(StockBitmapCallback stockBitmapCallback, CommentAdapter.CommentViewHolder commentViewHolder, Bitmap bitmap) {
        this.this$0 = stockBitmapCallback;
        this.val$holder = commentViewHolder;
        this.val$resource = bitmap;
    }

    @Override
    public final void onClick(View view) {
        StockBitmapCallback callback = this.this$0;
        CommentAdapter.CommentViewHolder holder = this.val$holder;
        Bitmap resource = this.val$resource;
        // The owner fragment is reached through the callback's listener. When it has no activity,
        // the click does nothing.
        FragmentActivity activity = callback.listener.owner.getActivity();
        if (activity != null) {
            // The dialog's inputs are set directly as fields after creation, not through the
            // Bundle.
            ZoomImageDialogFragment dialog = ZoomImageDialogFragment.newInstance(new Bundle());
            dialog.thumbnailView = holder.replyIcon;
            dialog.targetView = callback.listener.owner.rootView;
            dialog.bitmap = resource;
            // A null tag is passed, so the dialog cannot later be looked up by tag.
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }
}
