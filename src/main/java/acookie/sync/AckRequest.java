package acookie.sync;

import android.content.Context;

/**
 * Fetches or refreshes the A-Cookie and reports the reply to the callback (CookieFetcher does it
 * over HTTP).
 */
public interface AckRequest {
  void fetch(Context context, String aCookie, String preId, String gaid, boolean isOptoutAdId,
             String secret, int type, int priority, boolean isTest, ResponseCallback listener);
}
