/*
 * Picasso target for a comment's attachment. When the first bitmap loads, it loads a second image
 * into the holder's attach icon, using a URL built from a string resource plus the suffix. It also
 * sets a click listener on the icon that receives the loaded bitmap. The failure and prepare
 * callbacks do nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class ImageLoadTarget implements com.squareup.picasso.Target {
    public final BbsCommentDetailFragment.CommentAdapter parent;
    public final String suffix;
    public final BbsCommentDetailFragment.CommentViewHolder viewHolder;

    public ImageLoadTarget(BbsCommentDetailFragment.CommentAdapter parent, String suffix, BbsCommentDetailFragment.CommentViewHolder viewHolder) {
        this.parent = parent;
        this.suffix = suffix;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public void onBitmapLoaded(Bitmap loadedImage, com.squareup.picasso.Picasso.LoadedFrom from) {
        // All work is skipped once the owning fragment has lost its activity or is detached,
        // because getString on a detached fragment throws IllegalStateException.
        if (parent.owner.getActivity() != null && parent.owner.isAdded()) {
            String attachUrl = parent.owner.getString(2131757498) + suffix;
            com.squareup.picasso.Picasso.get().load(attachUrl).into(viewHolder.attachIcon, null);
            viewHolder.attachIcon.setOnClickListener(new ThreadShareClickListener(this, viewHolder, loadedImage));
        }
    }
}
