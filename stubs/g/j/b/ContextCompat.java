// Stand-in for androidx.core.content.ContextCompat under a renamed package.
package g.j.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
