// Stand-in for RxJava 3's Consumer under a readable alias name: handle = accept.
package reactive.functions;

import io.reactivex.rxjava3.functions.Consumer;

public interface ResultHandler<T> extends Consumer<T> {
    void handle(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        handle(t);
    }
}
