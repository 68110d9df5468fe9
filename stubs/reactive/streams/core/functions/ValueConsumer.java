// Stand-in for RxJava 3's Consumer (io.reactivex.rxjava3.functions.Consumer) under a readable alias name.
package reactive.streams.core.functions;

import io.reactivex.rxjava3.functions.Consumer;

public interface ValueConsumer<T> extends Consumer<T> {
}
