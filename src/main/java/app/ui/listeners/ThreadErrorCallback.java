package app.ui.listeners;

/**
 * Holds one thread key. Every call removes that key from the adapter's vote history, whatever
 * object is passed in.
 */
public final class ThreadErrorCallback implements k.b.a.d.e_2 {
    public final CommentAdapter.CommentItem callback;
    public final String threadKey;

    public ThreadErrorCallback(CommentAdapter.CommentItem callback, String threadKey) {
        this.callback = callback;
        this.threadKey = threadKey;
    }

    @Override
    public void a(Object obj) {
        CommentAdapter.CommentItem adapter = callback;
        String key = threadKey;
        adapter.removeFromVoteHistory(key);
    }
}
