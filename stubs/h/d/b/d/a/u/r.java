// Stand-in: Google Mobile Ads' UnifiedNativeAdMapper under its shrunk name: the assets a custom event maps its ad
// to (a_4 headline, b_4 images, c body, e call to action, f advertiser, g star rating, i price, k ad choices view,
// m_3 extras); a(view) handles a click.
package h.d.b.d.a.u;

import android.os.Bundle;
import android.view.View;

import java.util.List;

public class r {
    public String a_4;
    public List<h.d.b.d.a.q.a> b_4;
    public String c;
    public String e;
    public String f;
    public Double g;
    public String i;
    public View k;
    public Bundle m_3 = new Bundle();

    public void a(View view) {
    }
}
