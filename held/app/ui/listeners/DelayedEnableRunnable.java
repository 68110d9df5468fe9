package app.ui.listeners;

public final class DelayedEnableRunnable implements k.b.a.d.a {
    public final BbsThreadDetailFragment owner;

    public DelayedEnableRunnable(BbsThreadDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BbsThreadDetailFragment owner = this.owner;
        // When q6() returns null, all three updates are skipped. Otherwise loading ends and the
        // fragment is marked initialized.
        if (owner.q6() != null) {
            owner.isLoading = false;
            owner.removeLoadingView(owner.rootView);
            owner.isInitialized = true;
        }
    }
}
