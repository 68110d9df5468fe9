package app.ui.listeners;

public
final class PostRunnable implements k.b.a.d.a {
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
        // commentsRequested is cleared first, even when loadRanking is skipped because q6() is
        // null or S6() is false.
        if (fragment.q6() != null && fragment.S6()) {
            fragment.loadRanking();
        }
    }
}
