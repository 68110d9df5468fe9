package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shows the owner's error view in rootView. Does nothing when owner.getActivity() is null.
 */
public final class ReloadOnErrorListener implements Consumer {

    public final BbsTopFragment owner;

    @Override
    public final void accept(Object o) {
        BbsTopFragment owner = this.owner;
        if (owner.getActivity() != null) {
            owner.removeLoadingView(owner.rootView);
        }
    }

    public ReloadOnErrorListener(BbsTopFragment owner) {
        this.owner = owner;
    }
}
