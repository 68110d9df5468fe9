// Stand-in: Google Mobile Ads' NativeAd under its shrunk name: a advertiser, b body, c call to action, d extras,
// e headline, f icon, g images, h store.
package h.d.b.d.a.v;

import android.os.Bundle;

import java.util.List;

public abstract class a {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Bundle d();

    public abstract String e();

    public abstract h.d.b.d.a.q.a f();

    public abstract List<h.d.b.d.a.q.a> g();

    public abstract String h();
}
