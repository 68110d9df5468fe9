package app.ui.listeners;

public final class ErrorCallback3 implements k.b.a.d.e_2 {
    public final BbsThreadCreationFragment owner;

    public ErrorCallback3(BbsThreadCreationFragment bbsThreadCreationFragment) {
        this.owner = bbsThreadCreationFragment;
    }

    @Override
    public final void a(Object obj) {
        // The error object is unused. Nothing happens unless the fragment is attached and isAdded()
        // returns true.
        if (owner.getActivity() != null && owner.isAdded()) {
            owner.removeLoadingView(owner.rootView);
        }
    }
}
