package app.cookie;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the device's advertising id and its opt-out flag from Google Play services. Both are null
 * when the services cannot answer. Blocks, so callers run it off the main thread.
 */
public final class GaidInfo {
  public String getAdvertisingId(Context context) {
    AdvertisingIdClient.Info info = read(context);
    return info != null ? info.getId() : null;
  }

  public Boolean isOptOut(Context context) {
    AdvertisingIdClient.Info info = read(context);
    return info != null ? info.isLimitAdTrackingEnabled() : null;
  }

  private static AdvertisingIdClient.Info read(Context context) {
    try {
      return AdvertisingIdClient.getAdvertisingIdInfo(context);
    } catch (Exception e) {
      return null;
    }
  }
}
