/*
 * Picasso load callback that shows the held ImageView when its image loads and hides it with GONE
 * when loading fails, so the failed view takes no layout space.
 */
package app.analytics.pagelog;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

public class ImageViewVisibilityCallback implements Callback {
    public final ImageView imageView;

    public ImageViewVisibilityCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onError(Exception e) {
        imageView.setVisibility(8);
    }

    @Override
    public void onSuccess() {
        imageView.setVisibility(0);
    }
}
