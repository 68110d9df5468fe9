// Stand-in for com.squareup.picasso.RequestCreator under its shrunk name: b = placeholder, c = get, d = into.
package h.g.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

import java.io.IOException;

public final class w {
    public final RequestCreator request;

    w(RequestCreator request) {
        this.request = request;
    }

    public w b(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    public Bitmap c() throws IOException {
        return request.get();
    }

    public void d(ImageView target, e_2 callback) {
        request.into(target, callback);
    }
}
