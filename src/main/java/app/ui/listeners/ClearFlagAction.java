package app.ui.listeners;

public final class ClearFlagAction implements k.b.a.d.a {
    public final BbsCommentDetailFragment fragment;

    @Override
    public final void run() {
        // Undoes the emptyCheckDone flag that ResultFlagCallback sets when remarks arrive.
        fragment.emptyCheckDone = false;
    }

    public ClearFlagAction(BbsCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
