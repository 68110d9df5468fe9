/*
 * Callbacks ChromeCustomTabs.bindAndLaunch uses to report warm-up failure or readiness.
 */
package login.customtabs;

import java.util.EventListener;

public interface ChromeLaunchListener extends EventListener {
    void onWarmUpFailed();

    void onReadyToLaunch();
}
