package login.customtabs;

import g.d.a.b;

public class CustomTabsSessionCallback extends b {
    public CustomTabsSessionCallback(final ChromeLaunchListener listener) {}
}
