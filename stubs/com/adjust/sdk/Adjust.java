// Stand-in for the Adjust attribution SDK's entry point (com.adjust.sdk, not served): keeps the enabled switch;
// nothing is tracked or sent.
package com.adjust.sdk;

public class Adjust {
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        Adjust.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
