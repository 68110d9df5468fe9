// Stand-in for androidx.browser.customtabs.CustomTabsServiceConnection under its shrunk name: a_4 = application context.
package g.d.a;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsServiceConnection;

public abstract class e_2 extends CustomTabsServiceConnection {
    public Context a_4;
}
