/*
 * RxJava error consumer for a topic list load. If the fragment still has an activity and is added,
 * it clears isLoading, hides the progress bar and footer, and removes the loading view from the
 * root view.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorCallback2 implements Consumer {
    public final TopicFragment fragment;

    public ErrorCallback2(TopicFragment bbsThreadListFragment) {
        this.fragment = bbsThreadListFragment;
    }

    @Override
    public final void accept(Object obj) {
        TopicFragment bbsThreadListFragment = this.fragment;
        Throwable th = (Throwable) obj;
        if (bbsThreadListFragment.getActivity() != null && bbsThreadListFragment.isAdded()) {
            bbsThreadListFragment.isLoading = false;
            // 8 is View.GONE. Both views are hidden, not just made invisible.
            bbsThreadListFragment.progressBar.setVisibility(8);
            bbsThreadListFragment.footerContainer.setVisibility(8);
            bbsThreadListFragment.removeLoadingView(bbsThreadListFragment.rootView);
        }
    }
}
