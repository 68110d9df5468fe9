/*
 * On a failed comment load, clears the loading state of the comment list and sends a page log with
 * ins set to 0; it does nothing once the fragment has lost its activity.
 */
package app.ui.listeners;

import app.analytics.pagelog.PageLogHelper;
import io.reactivex.rxjava3.functions.Consumer;

public final class CommentErrorConsumer implements Consumer {
    public final CommentAdapter fragment;

    public CommentErrorConsumer(CommentAdapter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        CommentAdapter threadFragment = this.fragment;
        Throwable th = (Throwable) obj;
        if (threadFragment.getActivity() != null) {
            threadFragment.removeLoadingView(threadFragment.rootView);
            threadFragment.isLoadingComments = false;
            // 8 is View.GONE, so both the progress bar and the footer are hidden; the throwable
            // itself is not read.
            threadFragment.progressBar.setVisibility(8);
            threadFragment.footerLayout.setVisibility(8);
            if (threadFragment.getActivity() != null) {
                threadFragment.logParams.put("ins", "0");
                PageLogHelper.sendLogWithParams(threadFragment.getActivity().getApplicationContext(), threadFragment.logTag, threadFragment.logParams, "", threadFragment.pendingItems);
            }
        }
    }
}
