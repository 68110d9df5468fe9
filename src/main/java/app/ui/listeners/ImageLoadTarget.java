package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Image load callback for a comment row; the failure and placeholder callbacks do nothing.
 */
public class ImageLoadTarget implements h.g.b.b0 {
    public final BbsCommentDetailFragment.CommentAdapter parent;
    public final String suffix;
    public final BbsCommentDetailFragment.CommentViewHolder viewHolder;

    public ImageLoadTarget(BbsCommentDetailFragment.CommentAdapter parent, String suffix, BbsCommentDetailFragment.CommentViewHolder viewHolder) {
        this.parent = parent;
        this.suffix = suffix;
        this.viewHolder = viewHolder;
    }

    @Override
    public void a(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void b(Drawable placeHolderDrawable) {
    }

    @Override
    public void c(Bitmap loadedImage, h.g.b.s.d from) {
        // When either fragment check fails, a late callback leaves the row untouched.
        if (parent.owner.getActivity() != null && parent.owner.isAdded()) {
            String attachUrl = parent.owner.getString(2131757498) + suffix;
            h.g.b.s.d().g(attachUrl).d(viewHolder.attachIcon, null);
            // The share listener keeps the loaded bitmap for use when the icon is tapped.
            viewHolder.attachIcon.setOnClickListener(new ThreadShareClickListener(this, viewHolder, loadedImage));
        }
    }
}
