/*
 * Error callback that ignores the error, clears isLoadingPageView, and moves on to
 * loadThreadSummary.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class TopErrorConsumer implements Consumer {
    public TopErrorConsumer(CommentAdapter host) {
        this.host = host;
    }

    @Override
    public final void accept(Object throwable) {
        CommentAdapter host = this.host;
        Throwable _ignoredArg = (Throwable) throwable;
        // Clearing the flag first means loadThreadSummary already sees it as false.
        host.isLoadingPageView = false;
        host.loadThreadSummary();
    }

    private final CommentAdapter host;
}
