package app.ui.listeners;

/**
 * Only clears isPosting on the thread-creation fragment, with no activity check.
 */
public final class ResetLoadingAction implements k.b.a.d.a {
    public final BbsThreadCreationFragment owner;

    public ResetLoadingAction(BbsThreadCreationFragment bbsThreadCreationFragment) {
        this.owner = bbsThreadCreationFragment;
    }

    @Override
    public final void run() {
        owner.isRequesting = false;
    }
}
