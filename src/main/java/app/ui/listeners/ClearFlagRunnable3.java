/*
 * RxJava completion action that clears the adapter's isLoadingPageView flag before calling
 * loadThreadSummary, so the flag is already false when that call runs.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagRunnable3 implements Action {
    public final CommentAdapter fragment;

    public ClearFlagRunnable3(CommentAdapter bbsThreadDetailFragment) {
        this.fragment = bbsThreadDetailFragment;
    }

    @Override
    public final void run() {
        CommentAdapter bbsThreadDetailFragment = this.fragment;
        bbsThreadDetailFragment.isLoadingPageView = false;
        bbsThreadDetailFragment.loadThreadSummary();
    }
}
