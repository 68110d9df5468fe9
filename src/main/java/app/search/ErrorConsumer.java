/*
 * Logs each error emitted by an RxJava stream at error level through Timber.
 */
package app.search;

import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public final class ErrorConsumer implements Consumer {
    /**
     * A single shared instance is enough because the consumer keeps no state.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // Any emitted value that is not a Throwable fails here with a ClassCastException.
        Throwable th = (Throwable) obj;
        SearchFragment.Companion companion = SearchFragment.Companion;
        Objects.requireNonNull(Timber.Forest);
        // forwards the error to every registered logger
        List<Timber.Tree> loggers = Timber.forest();
        for (Timber.Tree logger : loggers) {
            logger.e(th);
        }
    }
}
