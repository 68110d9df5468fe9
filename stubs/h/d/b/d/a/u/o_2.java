// Stand-in: Google Mobile Ads' NativeMediationAdRequest under its shrunk name (what a native custom event is asked).
package h.d.b.d.a.u;

public interface o_2 {
}
