package app.ui.listeners;

import k.b.a.d.a;

public final class ClearFlagRunnable implements a {
    public final CommentAdapter fragment;

    public ClearFlagRunnable(final CommentAdapter bbsThreadDetailFragment) {
        this.fragment = bbsThreadDetailFragment;
    }

    @Override
    public final void run() {
        // Sets isLoadingSummary back to false when run.
        this.fragment.isLoadingSummary = false;
    }
}
