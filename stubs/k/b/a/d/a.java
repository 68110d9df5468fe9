// Stand-in for RxJava 3's Action (io.reactivex.rxjava3.functions.Action); run keeps its name.
package k.b.a.d;

import io.reactivex.rxjava3.functions.Action;

public interface a extends Action {
}
