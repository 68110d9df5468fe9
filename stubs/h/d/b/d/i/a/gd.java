// Stand-in: the ads SDK's mediation native listener under its shrunk name: e = load failed, g = ad loaded.
package h.d.b.d.i.a;

public interface gd {
    void e(Object adapter, h.d.b.d.a.a error);

    void g(Object adapter, h.d.b.d.a.u.r mapper);
}
