// Stand-in for RxJava 3's Observable under the shrunk name of the code's second RxJava copy; all members are in
// k.b.a.b.i_2, whose operators give back this type.
package l.b.a.b;

public abstract class i_2<T> extends k.b.a.b.i<T> {
}
