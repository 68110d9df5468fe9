package app.analytics.pagelog;

import android.widget.ImageView;

import h.g.b.e_2;

public class ImageViewVisibilityCallback implements e_2 {
    public final ImageView imageView;

    public ImageViewVisibilityCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void a(Exception e) {
        // 8 is View.GONE, so the image also gives up its layout space.
        imageView.setVisibility(8);
    }

    @Override
    public void b() {
        // 0 is View.VISIBLE.
        imageView.setVisibility(0);
    }
}
