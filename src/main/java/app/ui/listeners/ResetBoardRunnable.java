/*
 * RxJava Action for the comment screen. When run, it reloads comment limits and only then clears
 * isRequested.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ResetBoardRunnable implements Action {
    public final CommentAdapter owner;

    public ResetBoardRunnable(CommentAdapter bbsThreadDetailFragment) {
        this.owner = bbsThreadDetailFragment;
    }

    @Override
    public final void run() {
        CommentAdapter owner = this.owner;
        owner.loadCommentLimits();
        owner.isRequested = false;
    }
}
