// Stand-in for RxJava 3's Consumer (io.reactivex.rxjava3.functions.Consumer) under its readable name in this package.
package k.b.a.d;

public interface Consumer<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
