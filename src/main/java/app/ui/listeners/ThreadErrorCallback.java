/*
 * Rx consumer that ignores the value it receives and removes the thread key fixed at construction
 * from the comment item's vote history.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ThreadErrorCallback implements Consumer {
    public final CommentAdapter.CommentItem callback;
    public final String threadKey;

    public ThreadErrorCallback(CommentAdapter.CommentItem callback, String threadKey) {
        this.callback = callback;
        this.threadKey = threadKey;
    }

    @Override
    public void accept(Object obj) {
        CommentAdapter.CommentItem adapter = callback;
        String key = threadKey;
        adapter.removeFromVoteHistory(key);
    }
}
