package app.ui.listeners;

/**
 * Shows the owner's error view in rootView. Does nothing when owner.getActivity() is null.
 */
public final class ReloadOnErrorListener implements k.b.a.d.e_2 {

    public final BbsTopFragment owner;

    @Override
    public final void a(Object o) {
        BbsTopFragment owner = this.owner;
        if (owner.getActivity() != null) {
            owner.removeLoadingView(owner.rootView);
        }
    }

    public ReloadOnErrorListener(BbsTopFragment owner) {
        this.owner = owner;
    }
}
