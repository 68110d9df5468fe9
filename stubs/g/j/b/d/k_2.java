// Stand-in for androidx.core.content.res.ResourcesCompat under its shrunk name: a.a = getDrawable, b.a = getColor.
package g.j.b.d;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

public final class k_2 {

    public static final class a {
        public static Drawable a(Resources res, int id, Resources.Theme theme) {
            return ResourcesCompat.getDrawable(res, id, theme);
        }
    }

    public static final class b {
        public static int a(Resources res, int id) {
            return ResourcesCompat.getColor(res, id, null);
        }
    }
}
