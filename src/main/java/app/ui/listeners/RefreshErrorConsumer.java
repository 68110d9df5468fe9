package app.ui.listeners;

public final class RefreshErrorConsumer implements k.b.a.d.e_2 {
    public final BbsCommentDetailFragment fragment;

    @Override
    public final void a(Object obj) {
        BbsCommentDetailFragment fragment = this.fragment;
        Throwable e = (Throwable) obj;
        // Cleared unconditionally, even when the checks below fail and loading stays shown.
        fragment.threadRequested = false;
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.removeLoadingView(fragment.rootView);
        }
    }

    public RefreshErrorConsumer(BbsCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
