/*
 * Error callback for loading a profile's comment list. It removes the loading view and stops the
 * refresh spinner. If no comments are loaded, it hides the list and shows a no-network message. It
 * then re-enables sorting and clears the loading flag. Unlike CommentListShowRunnable, it never
 * sets the initialised flag, so a failed first load leaves the screen uninitialised.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListErrorConsumer implements Consumer {
    public CommentListErrorConsumer(YFinBbsProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        YFinBbsProfileFragment fragment = this.fragment;
        Throwable error = (Throwable) throwable;
        YFinBbsProfileFragment.Companion companion = YFinBbsProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Nothing happens when isAdded() is false.
        if (fragment.isAdded()) {
            fragment.removeLoadingView(fragment.getView());
            // Comments that are already loaded stay visible after a failed refresh; the list is
            // swapped for the no-network text only when its size is 0.
            if (fragment.getComments().size() == 0) {
                ((RecyclerView) fragment.findViewCached(R.id.recyclerViewComment)).setVisibility(8);
                ((TextView) fragment.findViewCached(R.id.textViewNoNetwork)).setVisibility(0);
            }
            ((SwipeRefreshLayout) fragment.findViewCached(R.id.swipeRefreshLayoutCommentList)).setRefreshing(false);
            YFinProfileAdapter yFinProfileAdapter = fragment.adapter;
            // An adapter that was never assigned throws through
            // throwUninitializedPropertyAccessException. In that case the spinner has already
            // stopped, but sorting stays off and setLoading(false) never runs.
            if (yFinProfileAdapter != null) {
                yFinProfileAdapter.setSortEnabled(true);
                fragment.setLoading(false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    private final YFinBbsProfileFragment fragment;
}
