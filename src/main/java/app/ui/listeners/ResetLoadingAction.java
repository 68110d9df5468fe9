/*
 * Completion action for a thread creation request that clears the fragment's isRequesting flag, so
 * the flag no longer reports a request in flight.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ResetLoadingAction implements Action {
    public final BbsThreadCreationFragment owner;

    public ResetLoadingAction(BbsThreadCreationFragment bbsThreadCreationFragment) {
        this.owner = bbsThreadCreationFragment;
    }

    @Override
    public final void run() {
        owner.isRequesting = false;
    }
}
