// Stand-in for RxJava 3's Observable under its other shrunk name; all members are in k.b.a.b.i_2.
package k.b.a.b;

public abstract class i<T> extends i_2<T> {
}
