/*
 * Rx consumer that, for any value it receives, asks the adapter to remove the like entry stored
 * for one comment id. The received value itself is not read.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class CommentLoadErrorConsumer implements Consumer {
    public final BbsCommentDetailFragment.CommentAdapter callback;
    public final String commentId;

    public CommentLoadErrorConsumer(
            BbsCommentDetailFragment.CommentAdapter callback,
            String commentId) {
        this.callback = callback;
        this.commentId = commentId;
    }

    @Override
    final public void accept(Object p0) {
        BbsCommentDetailFragment.CommentAdapter callback = this.callback;
        String commentId = this.commentId;
        callback.removeLikeEntry(
                commentId);
    }
}
