package app.ui.listeners;

/**
 * Clears threadRequested, then hides progress only when q6() is non-null and S6() is true.
 */
public final class ListLoadedRunnable implements k.b.a.d.a {
    public ListLoadedRunnable(BbsCommentDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        BbsCommentDetailFragment host = this.host;
        host.threadRequested = false;
        if (host.q6() != null && host.S6()) {
            host.hideProgress(host.rootView);
        }
    }

    private final BbsCommentDetailFragment host;
}
