// Stand-in for RxJava 3's ObservableCreate under the shrunk name of the code's second RxJava copy (as k.b.a.e.e.c.b).
package l.b.a.e.e.c;

import k.b.a.b.k_2;

public class b<T> extends k.b.a.e.e.c.b<T> {
    public b(k_2<T> source) {
        super(source);
    }
}
