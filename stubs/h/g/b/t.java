// Stand-in for com.squareup.picasso.Picasso under a second shrunk name; hands on to h.g.b.s.
package h.g.b;

public final class t {

    public static s d() {
        return s.d();
    }
}
