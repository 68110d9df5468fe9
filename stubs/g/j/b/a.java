// Stand-in for androidx.core.content.ContextCompat under its shrunk name: b / d.a = getColor, c.b = getDrawable, a = checkSelfPermission, g_2.a = getMainExecutor, a_2.b = startActivity.
package g.j.b;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public class a {
    /** Lock object the callers read before theming calls. */
    public static final Object a_4 = new Object();

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static final class a_2 {
        public static void b(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }

    public static final class c {
        public static Drawable b(Context context, int drawableRes) {
            return ContextCompat.getDrawable(context, drawableRes);
        }
    }

    public static final class d {
        public static int a(Context context, int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }
    }

    public static final class g_2 {
        public static Executor a(Context context) {
            return ContextCompat.getMainExecutor(context);
        }
    }
}
