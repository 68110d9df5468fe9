/*
 * Custom Tabs callback with default behaviour; the constructor ignores its listener argument.
 */
package login.customtabs;

import androidx.browser.customtabs.CustomTabsCallback;

public class CustomTabsSessionCallback extends CustomTabsCallback {
    public CustomTabsSessionCallback(final ChromeLaunchListener listener) {}
}
