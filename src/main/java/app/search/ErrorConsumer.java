package app.search;

import java.util.Objects;

import jp.co.weltalin.android.finance.presentation.search.SearchFragment;

import k.b.a.d.Consumer;

import q.a.a$a;

public final class ErrorConsumer implements Consumer {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument fails this cast before anything is forwarded; with no loggers
        // nothing happens.
        Throwable th = (Throwable) obj;
        SearchFragment.Companion companion = SearchFragment.Companion;
        Objects.requireNonNull((a$a) q.a.a.c);
        // forwards the error to every registered logger
        q.a.a.b[] loggers = q.a.a.b;
        for (q.a.a.b logger : loggers) {
            logger.b(th);
        }
    }
}
