package app.bbs.post;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;

/**
 * Re-enables the recycler children, but only while _$_findCachedViewById still finds the list.
 */
public final class PortfolioAddRunnable implements Runnable {

    public final YFinPortfolioAddFragment fragment;

    public PortfolioAddRunnable(YFinPortfolioAddFragment yFinPortfolioAddFragment) {
        fragment = yFinPortfolioAddFragment;
    }

    @Override
    public final void run() {
        YFinPortfolioAddFragment yFinPortfolioAddFragment = fragment;
        if (((RecyclerView) yFinPortfolioAddFragment._$_findCachedViewById(R.id.recyclerViewPortfolio)) != null) {
            yFinPortfolioAddFragment.enableRecyclerChildren();
        }
    }
}
