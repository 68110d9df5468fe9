package jp.co.weltalin.android.ads.sharedlib.util;

import android.content.Context;

/**
 * Display facts of the device the ads are drawn on.
 */
public final class DeviceInfo {

    private DeviceInfo() {}

    /**
     * The screen's logical density (1.0 at 160 dpi), or 0 without a context.
     */
    public static float getDensity(final Context context) {
        if (context == null) {
            return 0f;
        }
        return context.getResources().getDisplayMetrics().density;
    }
}
