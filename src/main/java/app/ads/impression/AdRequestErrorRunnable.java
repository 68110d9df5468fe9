/*
 * Carries an ad request failure to its listener as one Runnable. The constructor captures the
 * listener and the error info, and run hands that same error to the listener's onAdError, so the
 * callback can be queued and fired later.
 */
package app.ads.impression;

import jp.co.weltalin.android.ads.YJAdRequestListener;
import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo;

public final class AdRequestErrorRunnable implements Runnable {
    public final YJAdRequestListener listener;
    public final YJAdSdkErrorInfo error;

    public AdRequestErrorRunnable(final YJAdRequestListener it, final YJAdSdkErrorInfo yJAdSdkErrorInfo) {
        listener = it;
        error = yJAdSdkErrorInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final YJAdRequestListener it = listener;
        final YJAdSdkErrorInfo yJAdSdkErrorInfo = error;
        it.onAdError(yJAdSdkErrorInfo);
    }
}
