package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorCallback3 implements Consumer {
    public final BbsThreadCreationFragment owner;

    public ErrorCallback3(BbsThreadCreationFragment bbsThreadCreationFragment) {
        this.owner = bbsThreadCreationFragment;
    }

    @Override
    public final void accept(Object obj) {
        // The error object is unused. Nothing happens unless the fragment is attached and isAdded()
        // returns true.
        if (owner.getActivity() != null && owner.isAdded()) {
            owner.removeLoadingView(owner.rootView);
        }
    }
}
