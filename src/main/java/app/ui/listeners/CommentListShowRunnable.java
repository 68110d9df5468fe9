/*
 * Completion action for loading a profile's comment list. It removes the loading view, shows the
 * list, hides the no-network text and stops the pull-to-refresh spinner. It then re-enables
 * sorting and marks the screen as done loading and initialised.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.functions.Action;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListShowRunnable implements Action {
    public CommentListShowRunnable(YFinBbsProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        YFinBbsProfileFragment fragment = this.fragment;
        YFinBbsProfileFragment.Companion companion = YFinBbsProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // All work is skipped when isAdded() is false, which leaves isLoading untouched.
        if (fragment.isAdded()) {
            // The list is shown even when it is empty, unlike the error path, which switches to
            // the no-network text only for an empty list.
            fragment.removeLoadingView(fragment.getView());
            ((RecyclerView) fragment.findViewCached(R.id.recyclerViewComment)).setVisibility(View.VISIBLE);
            ((TextView) fragment.findViewCached(R.id.textViewNoNetwork)).setVisibility(View.GONE);
            ((SwipeRefreshLayout) fragment.findViewCached(R.id.swipeRefreshLayoutCommentList)).setRefreshing(false);
            YFinProfileAdapter yFinProfileAdapter = fragment.adapter;
            // If the adapter was never assigned, the throw below skips both setLoading(false) and
            // setInitialized(true), leaving the screen marked as loading after the views have
            // already been updated.
            if (yFinProfileAdapter != null) {
                yFinProfileAdapter.setSortEnabled(true);
                fragment.setLoading(false);
                // Initialised is set last, after loading is cleared, and only on this success
                // path.
                fragment.setInitialized(true);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    private final YFinBbsProfileFragment fragment;
}
