/*
 * Reads the Google Play services advertising ID and limit-ad-tracking flag and keeps them in
 * public fields for other code to read. The context comes from the CustomLogger2 singleton when
 * the helper is built. fetchAdvertisingId fills the two fields, and sets both to null when it is
 * called on the main thread or when the lookup throws.
 */
package app.analytics.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdHelper {

    public Context context = null;
    public String advertisingId = null;
    public Boolean limitAdTracking = null;

    public AdvertisingIdHelper() {
        this.context = CustomLogger2.getInstance().context;
    }


    /**
     * AdvertisingIdの取得 メインスレッド以外から呼び出すこと
     *
     */
    public void fetchAdvertisingId() {
        try {
            // メインスレッドからは取得できない
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (adInfo != null) {
                        advertisingId = adInfo.getId();
                        limitAdTracking = adInfo.isLimitAdTrackingEnabled();
                        CustomLogHelper.logDebug("GooglePlayService AdvertisingID 取得成功 : " + advertisingId);
                    }
                    // Returning here keeps the values just read; a null Info returns too, leaving
                    // both fields as they were.
                    return;
                } catch (Exception e) {
                    // 取得失敗
                    CustomLogHelper.logError("GooglePlayService AdvertisingID 取得失敗");
                    CustomLogHelper.logDebug(CustomLogHelper.stackTraceToString(e));
                }
            } else {
                CustomLogHelper.logError("GooglePlayService メインスレッドからは呼び出せません。");
            }

            // Reached only after a caught exception or a main-thread call, so values left by an
            // earlier success are cleared.
            advertisingId = null;
            limitAdTracking = null;

        } catch (Throwable e) {
            // GooglePlayService取得失敗
            CustomLogHelper.logDebug("GooglePlayService から AdvertisingID 取得に失敗");
            CustomLogHelper.logDebug(CustomLogHelper.stackTraceToString(e));
            advertisingId = null;
            limitAdTracking = null;
        }
    }

}
