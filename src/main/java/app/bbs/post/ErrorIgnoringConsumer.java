/*
 * A single shared RxJava error consumer that discards every Throwable it receives without taking
 * any action.
 */
package app.bbs.post;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer<Throwable> {
    public static final ErrorIgnoringConsumer INSTANCE = new ErrorIgnoringConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
