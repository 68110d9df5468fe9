/*
 * Packages a successful ad load as a Runnable: run calls onAdLoaded on the listener captured at
 * construction, so the callback can be queued and fired later.
 */
package app.ads.impression;

import jp.co.weltalin.android.ads.YJAdRequestListener;

public final class AdRequestSuccessRunnable implements Runnable {
    public final YJAdRequestListener listener;

    public AdRequestSuccessRunnable(final YJAdRequestListener it) {
        listener = it;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final YJAdRequestListener it = listener;
        it.onAdLoaded();
    }
}
