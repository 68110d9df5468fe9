/*
 * Handles swipe-to-refresh on the ranking list. It empties the list, resets paging, shows progress
 * and reloads the current ranking type and term. It then schedules HideRefreshRunnable after a
 * delay taken from an integer resource.
 */
package app.ui.listeners;

import android.content.res.Resources;
import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener3 implements SwipeRefreshLayout.OnRefreshListener {
    public final RankingFragment fragment;
    public final Resources resources;

    public RefreshListener3(RankingFragment rankingFragment, Resources resources) {
        this.fragment = rankingFragment;
        this.resources = resources;
    }

    @Override
    public final void onRefresh() {
        RankingFragment fragment = this.fragment;
        Resources resources = this.resources;
        // Without a parent fragment the refresh is ignored entirely.
        if (fragment.getParentFragment() != null) {
            fragment.rankingList.clear();
            fragment.resetPage();
            fragment.showProgress();
            fragment.loadRanking(fragment.rankingType, fragment.getTerm());
            // new Handler() binds to the looper of the calling thread, which is where onRefresh is
            // delivered.
            new Handler().postDelayed(new HideRefreshRunnable(fragment), resources.getInteger(2131361882));
        }
    }
}
