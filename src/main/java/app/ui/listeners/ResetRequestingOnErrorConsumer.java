/*
 * An error consumer that only clears the comment-detail fragment's commentsRequested flag. The
 * throwable is cast but nothing else is done with it.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResetRequestingOnErrorConsumer implements Consumer {
    public final BbsCommentDetailFragment owner;

    @Override
    public final void accept(Object obj) {
        BbsCommentDetailFragment owner = this.owner;
        Throwable error = (Throwable) obj;
        owner.commentsRequested = false;
    }

    public ResetRequestingOnErrorConsumer(BbsCommentDetailFragment owner) {
        this.owner = owner;
    }
}
