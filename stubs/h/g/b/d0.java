// Stand-in for com.squareup.picasso.Transformation under its shrunk name: a = transform, b = key.
package h.g.b;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public interface d0 extends Transformation {

    Bitmap a(Bitmap source);

    String b();

    @Override
    default Bitmap transform(Bitmap source) {
        return a(source);
    }

    @Override
    default String key() {
        return b();
    }
}
