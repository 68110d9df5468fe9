package app.ui.listeners;

/**
 * The error is ignored. The page-view loading flag is cleared, and the thread summary load still
 * proceeds.
 */
public final class TopErrorConsumer implements k.b.a.d.e_2 {
    public TopErrorConsumer(CommentAdapter host) {
        this.host = host;
    }

    @Override
    public final void a(Object throwable) {
        CommentAdapter host = this.host;
        Throwable _ignoredArg = (Throwable) throwable;
        host.isLoadingPageView = false;
        host.loadThreadSummary();
    }

    private final CommentAdapter host;
}
