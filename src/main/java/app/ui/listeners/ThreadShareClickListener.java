/*
 * Opens a zoomed view of a comment's loaded image in the comment detail screen. On click, a
 * ZoomImageDialogFragment is built from an empty Bundle and given the holder's attach icon as its
 * thumbnail, the owner fragment's root view as its target and the captured bitmap. It is then
 * shown through the activity's fragment manager.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.bbs.post.ZoomImageDialogFragment;

public final class ThreadShareClickListener implements View.OnClickListener {
    public final ImageLoadTarget this$0;
    public final BbsCommentDetailFragment.CommentViewHolder val$holder;
    public final Bitmap val$resource;

    public ThreadShareClickListener(ImageLoadTarget imageLoadTarget, BbsCommentDetailFragment.CommentViewHolder commentViewHolder, Bitmap bitmap) {
        this.this$0 = imageLoadTarget;
        this.val$holder = commentViewHolder;
        this.val$resource = bitmap;
    }

    @Override
    public final void onClick(View view) {
        ImageLoadTarget target = this.this$0;
        BbsCommentDetailFragment.CommentViewHolder holder = this.val$holder;
        Bitmap resource = this.val$resource;
        // The owner fragment is reached through the target's parent. When it has no activity, the
        // click does nothing.
        FragmentActivity activity = target.parent.owner.getActivity();
        if (activity != null) {
            // The dialog's inputs are set directly as fields after creation, not through the
            // Bundle.
            ZoomImageDialogFragment dialog = ZoomImageDialogFragment.newInstance(new Bundle());
            dialog.thumbnailView = holder.attachIcon;
            dialog.targetView = target.parent.owner.rootView;
            dialog.bitmap = resource;
            // A null tag is passed, so the dialog cannot later be looked up by tag.
            dialog.show(activity.getSupportFragmentManager(), null);
        }
    }
}
