package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class DelayedEnableRunnable implements Action {
    public final CommentAdapter owner;

    public DelayedEnableRunnable(CommentAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CommentAdapter owner = this.owner;
        // When getActivity() returns null, all three updates are skipped. Otherwise loading ends and the
        // fragment is marked initialized.
        if (owner.getActivity() != null) {
            owner.isLoadingComments = false;
            owner.removeLoadingView(owner.rootView);
            owner.isInitialized = true;
        }
    }
}
