/*
 * Receives a loaded page of comment entries for the profile screen, appends them to the fragment's
 * list, and refreshes the adapter, footer, refresh spinner and loading flags.
 */
package app.ui.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.model.Settings2;
import app.model.StockEntry;
import io.reactivex.rxjava3.functions.Consumer;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.adapter.YFinProfileAdapter;
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinBbsProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListConsumer implements Consumer {
    public final YFinBbsProfileFragment owner;

    public CommentListConsumer(YFinBbsProfileFragment yFinBbsProfileFragment) {
        this.owner = yFinBbsProfileFragment;
    }

    @Override
    public final void accept(Object obj) {
        YFinBbsProfileFragment profileFragment = this.owner;
        Settings2 settings2 = (Settings2) obj;
        final YFinBbsProfileFragment.Companion companion = YFinBbsProfileFragment.Companion;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // A detached fragment or a null result leaves every flag untouched, including the loading
        // state.
        if (profileFragment.getActivity() == null || !profileFragment.isAdded() || settings2 == null) {
            return;
        }
        ArrayList<StockEntry> arrayList = settings2.entries;
        Iterator<StockEntry> it = arrayList.iterator();
        while (it.hasNext()) {
            // Each new entry's selected flag mirrors the fragment's blocked state at the time the
            // page arrives.
            it.next().selected = profileFragment.isBlocked();
        }
        profileFragment.getComments().addAll(arrayList);
        YFinProfileAdapter yFinProfileAdapter = profileFragment.adapter;
        // An unset adapter throws here, after the entries have already been added to the comment
        // list.
        if (yFinProfileAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        yFinProfileAdapter.notifyDataSetChanged();
        YFinProfileAdapter yFinProfileAdapter2 = profileFragment.adapter;
        if (yFinProfileAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The footer shows only when the batch fills a whole page: with 20 results per page, 20
        // entries show it and 13 hide it.
        yFinProfileAdapter2.setShowFooter(arrayList.size() == profileFragment.getResultsPerPage());
        yFinProfileAdapter2.notifyDataSetChanged();
        // Removes the loading view and stops the pull-to-refresh spinner before sorting is
        // re-enabled.
        profileFragment.removeLoadingView(profileFragment.getView());
        ((SwipeRefreshLayout) profileFragment.findViewCached(R.id.swipeRefreshLayoutCommentList)).setRefreshing(false);
        YFinProfileAdapter yFinProfileAdapter3 = profileFragment.adapter;
        if (yFinProfileAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        yFinProfileAdapter3.setSortEnabled(true);
        profileFragment.setLoading(false);
        // Loading ends, and the screen counts as initialised after each successful page.
        profileFragment.setInitialized(true);
    }
}
