// Stand-in: the ads SDK's listener given to a native custom event, under its shrunk name: a = the adapter,
// b = the mediation listener it reports to.
package h.d.b.d.a.u.t;

public class h_2 implements e_2 {
    public final Object a;
    public final Object b;

    public h_2(Object adapter, Object listener) {
        a = adapter;
        b = listener;
    }
}
