// Stand-in for Google Mobile Ads' CustomEventNative (play-services-ads, not served): a mediation adapter the ads
// SDK would call; no ads SDK runs here, so nothing requests native ads from it.
package com.google.android.gms.ads.mediation.customevent;

import android.content.Context;
import android.os.Bundle;

import h.d.b.d.a.u.o_2;
import h.d.b.d.a.u.t.e_2;

public interface CustomEventNative {
    void onDestroy();

    void onPause();

    void onResume();

    void requestNativeAd(Context context, e_2 listener, String serverParameter, o_2 mediationAdRequest, Bundle customEventExtras);
}
