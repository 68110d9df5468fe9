// Stand-in for RxJava 3's Disposable under the shrunk name of the code's second RxJava copy (same as k.b.a.c.b).
package l.b.a.c;

public interface b extends k.b.a.c.b {
}
