// Stand-in: Google Mobile Ads' NativeAd.Image under its shrunk name: a = drawable, b = scale, c = uri.
package h.d.b.d.a.q;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class a {
    public abstract Drawable a();

    public abstract double b();

    public abstract Uri c();
}
