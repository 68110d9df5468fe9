/*
 * RxJava Action that, when run, sets the held CommentAdapter's isLoadingSummary flag back to
 * false.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagRunnable implements Action {
    public final CommentAdapter fragment;

    public ClearFlagRunnable(final CommentAdapter bbsThreadDetailFragment) {
        this.fragment = bbsThreadDetailFragment;
    }

    @Override
    public final void run() {
        this.fragment.isLoadingSummary = false;
    }
}
