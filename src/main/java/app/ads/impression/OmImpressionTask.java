/*
 * Records an OM SDK impression for one native ad and logs the outcome. Under the Controller class
 * lock it checks that the SDK is activated and that the ad's session and its adEvents exist, then
 * calls adEvents.c() unless sendStart is true, followed by adEvents.b(). A missing piece or an
 * IllegalStateException leaves success false. The result is logged with the ad unit id and title,
 * and on failure the id is masked after its first ten characters.
 */
package app.ads.impression;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.weltalin.android.ads.YJOmsdk;
import jp.co.weltalin.android.ads.data.YJNativeAdData;
import jp.co.weltalin.android.ads.sharedlib.omsdk.Controller;
import jp.co.weltalin.android.ads.sharedlib.omsdk.Session;
import jp.co.weltalin.android.ads.sharedlib.util.YJAdSdkLog;

import kotlin.collections.IndexedValue;
import kotlin.text.StringsKt;

public final class OmImpressionTask implements Runnable {
  public final YJNativeAdData adData;

  /**
   * When true, adEvents.c() is skipped and only adEvents.b() is called.
   */
  public final boolean sendStart;

  @Override
  public final void run() {
    YJNativeAdData adData = this.adData;
    boolean sendStart = this.sendStart;
    int omsdkState = YJOmsdk.defaultFlag;
    Session session = adData.getSession();
    boolean success;
    sending: {
      // The Controller.isActivated() check and the event calls run under the Controller class lock. This
      // makes them one step relative to other code that also locks Controller.class.
      synchronized (Controller.class) {
        boolean enabled = Controller.isActivated();
        // success starts false, so every path that does not finish the try, including an inactive
        // controller, counts as a failure.
        success = false;
        if (enabled) {
          if (session == null) {
            YJAdSdkLog.error("The supplied OM SDK session is null.");
          } else {
            h.e.a.a.a.c.a adEvents = session.adEvents;
            if (adEvents == null) {
              YJAdSdkLog.error("The supplied OM SDK session's ad event is null.");
            } else {
              try {
                if (!sendStart) {
                  adEvents.c();
                }
                adEvents.b();
              } catch (IllegalStateException e) {
                Controller.logError(e, "sending impression");
                // Leaving the labeled block skips the success debug log and keeps success false;
                // the lock is released on the way out.
                break sending;
              }
              YJAdSdkLog.debug("OM SDK Impression success.");
              success = true;
            }
          }
        }
      }
    }
    if (success) {
      jp.co.weltalin.android.ads.core.AdLogger.INSTANCE.debug("OM SDK Impression success,Ad UnitId:"
              + adData.getAdUnitId()
              + ",Ad Title:"
              + adData.getTitle()
              + ".",
          null);
    } else {
      String adUnitId = adData.getAdUnitId();
      String maskedAdUnitId;
      if (adUnitId != null) {
        // Masks every character of the ad unit id from index 10 on.
        Iterable<IndexedValue<Character>> indexed = StringsKt.withIndex(adUnitId);
        ArrayList<Object> list = new ArrayList<>(m.a.a.d.f.a.y(indexed, 10));
        Iterator<IndexedValue<Character>> iterator = indexed.iterator();
        while (iterator.hasNext()) {
          IndexedValue<Character> value = iterator.next();
          // For "ABCDEFGHIJKLMN" (14 characters), indices 0 to 9 are kept and 10 to 13 become "*",
          // giving "ABCDEFGHIJ****"; ids of ten or fewer characters stay unchanged.
          list.add(value.getIndex() < 10 ? value.getValue() : "*");
        }
        // TextUtils.join calls toString on each element, so the Characters and "*" strings join
        // into one string.
        maskedAdUnitId = android.text.TextUtils.join("", list);
      } else {
        // A null id appears as the text "null" in the concatenated failure message.
        maskedAdUnitId = null;
      }
      jp.co.weltalin.android.ads.core.AdLogger.INSTANCE.error("OM SDK Impression failed,Ad UnitId:"
              + maskedAdUnitId
              + ",Ad Title:"
              + adData.getTitle()
              + ".",
          null);
    }
  }

  public OmImpressionTask(YJNativeAdData adData, boolean sendStart) {
    this.adData = adData;
    this.sendStart = sendStart;
  }
}
