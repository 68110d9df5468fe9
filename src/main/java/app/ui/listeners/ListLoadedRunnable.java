package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

/**
 * Clears threadRequested, then hides progress only when getActivity() is non-null and isAdded() is true.
 */
public final class ListLoadedRunnable implements Action {
    public ListLoadedRunnable(BbsCommentDetailFragment host) {
        this.host = host;
    }

    @Override
    public final void run() {
        BbsCommentDetailFragment host = this.host;
        host.threadRequested = false;
        if (host.getActivity() != null && host.isAdded()) {
            host.removeLoadingView(host.rootView);
        }
    }

    private final BbsCommentDetailFragment host;
}
