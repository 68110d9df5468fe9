/*
 * Menu action listener for a comment row that forwards the chosen action string to the owning
 * fragment's tap event log.
 */
package app.ui.listeners;

public final class TextCallback implements BbsMessageMenuDialog.OnMenuActionListener {
    public final CommentAdapter.CommentItem owner;

    public TextCallback(CommentAdapter.CommentItem commentAdapter) {
        this.owner = commentAdapter;
    }

    @Override
    public final void onMenuAction(String str) {
        owner.owner.logTapEvent(str);
    }
}
