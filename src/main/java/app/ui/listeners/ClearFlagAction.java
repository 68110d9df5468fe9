/*
 * RxJava Action that resets the comment detail fragment's emptyCheckDone flag to false when run.
 * ResultFlagCallback sets the same flag to true.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagAction implements Action {
    public final BbsCommentDetailFragment fragment;

    @Override
    public final void run() {
        fragment.emptyCheckDone = false;
    }

    public ClearFlagAction(BbsCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
