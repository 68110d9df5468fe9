// Stand-in for com.squareup.picasso.Target under its shrunk name: c = onBitmapLoaded, a = onBitmapFailed, b = onPrepareLoad.
package h.g.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public interface b0 extends Target {

    void c(Bitmap bitmap, s.d from);

    void a(Exception e, Drawable errorDrawable);

    void b(Drawable placeHolderDrawable);

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        c(bitmap, s.d.of(from));
    }

    @Override
    default void onBitmapFailed(Exception e, Drawable errorDrawable) {
        a(e, errorDrawable);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
        b(placeHolderDrawable);
    }
}
