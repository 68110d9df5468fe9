// Stand-in for RxJava 3's Consumer under its second shrunk name (same as e_2): a = accept.
package k.b.a.d;

public interface e<T> extends e_2<T> {
}
