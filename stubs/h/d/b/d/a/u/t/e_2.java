// Stand-in: Google Mobile Ads' CustomEventNativeListener under its shrunk name.
package h.d.b.d.a.u.t;

public interface e_2 {
}
