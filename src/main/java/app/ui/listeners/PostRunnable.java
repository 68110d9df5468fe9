package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public
final class PostRunnable implements Action {
    public final BbsCommentDetailFragment fragment;
    public
    PostRunnable(final BbsCommentDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }
    @Override
    public
    void run() {
        final BbsCommentDetailFragment fragment = this.fragment;
        fragment.commentsRequested = false;
        // commentsRequested is cleared first, even when loadRanking is skipped because getActivity() is
        // null or isAdded() is false.
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.loadRanking();
        }
    }
}
