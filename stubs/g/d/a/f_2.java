// Stand-in for androidx.browser.customtabs.CustomTabsSession under its shrunk name: b = callback, c = browser component, d = session id.
package g.d.a;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;

public final class f_2 {
    public final ICustomTabsCallback b;
    public final ComponentName c;
    public final PendingIntent d;

    public f_2(ICustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
        this.b = callback;
        this.c = componentName;
        this.d = sessionId;
    }
}
