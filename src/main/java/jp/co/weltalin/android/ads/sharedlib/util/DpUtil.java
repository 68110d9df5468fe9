/*
 * Converts density-independent pixels to pixels using the device density, returning -1 for a dp or
 * density that is not positive.
 */
package jp.co.weltalin.android.ads.sharedlib.util;

import android.content.Context;

public final class DpUtil {

    private DpUtil() {}

    public static int dpToPx(final Context context, int dp) {

        if (dp <= 0) {
            return -1;
        }

        float density = DeviceInfo.getDensity(context);
        if (Float.compare(density, 0f) <= 0) {
            return -1;
        }

        // The cast truncates: 3 dp at density 1.5 gives 4.5, returned as 4.
        return (int)(dp * density);

    }

}
