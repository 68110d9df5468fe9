// Stand-in for RxJava 3's Flowable under the shrunk name of the code's second RxJava copy: a_4 = bufferSize().
package l.b.a.b;

public abstract class c<T> extends k.b.a.b.c<T> {
    public static final int a_4 = k.b.a.b.c.a_4;
}
