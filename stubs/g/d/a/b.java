// Stand-in for androidx.browser.customtabs.CustomTabsCallback under its shrunk name.
package g.d.a;

import androidx.browser.customtabs.CustomTabsCallback;

public class b extends CustomTabsCallback {
}
