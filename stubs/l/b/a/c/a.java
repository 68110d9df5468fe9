// Stand-in for RxJava 3's CompositeDisposable under the shrunk name of the code's second RxJava copy: p = disposed
// flag; the rest as k.b.a.c.a.
package l.b.a.c;

public class a extends k.b.a.c.a {
    public volatile boolean p;

    @Override
    public void a() {
        p = true;
        super.a();
    }
}
