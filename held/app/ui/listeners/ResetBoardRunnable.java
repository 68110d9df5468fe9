package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

/**
 * Rx completion action. onRequestComplete runs first, and then isRequested is cleared.
 */
public final class ResetBoardRunnable implements Action {
    public final BbsThreadDetailFragment owner;

    public ResetBoardRunnable(BbsThreadDetailFragment bbsThreadDetailFragment) {
        this.owner = bbsThreadDetailFragment;
    }

    @Override
    public final void run() {
        BbsThreadDetailFragment owner = this.owner;
        owner.onRequestComplete();
        owner.isRequested = false;
    }
}
