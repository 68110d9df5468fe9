// Stand-in for the Google Mobile Ads NativeAd (com.google.android.gms.ads.nativead.NativeAd) under a second shrunk name; the ads library is not served.
package i.d.b.d.a.v;

public abstract class a {
}
