/*
 * Rx error consumer that clears threadRequested on every error, whatever the fragment's state. It
 * removes the loading view only while the fragment has an activity and is added.
 */
package app.ui.listeners;

import io.reactivex.rxjava3.functions.Consumer;

public final class RefreshErrorConsumer implements Consumer {
    public final BbsCommentDetailFragment fragment;

    @Override
    public final void accept(Object obj) {
        BbsCommentDetailFragment fragment = this.fragment;
        Throwable e = (Throwable) obj;
        fragment.threadRequested = false;
        if (fragment.getActivity() != null && fragment.isAdded()) {
            fragment.removeLoadingView(fragment.rootView);
        }
    }

    public RefreshErrorConsumer(BbsCommentDetailFragment fragment) {
        this.fragment = fragment;
    }
}
