package app.bbs.post;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;

public final class PortfolioRefreshRunnable implements Runnable {

    public final YFinPortfolioAddFragment fragment;

    public PortfolioRefreshRunnable(YFinPortfolioAddFragment yFinPortfolioAddFragment) {
        this.fragment = yFinPortfolioAddFragment;
    }

    @Override
    public final void run() {
        YFinPortfolioAddFragment yFinPortfolioAddFragment = this.fragment;
        // Children are re-enabled only while the RecyclerView exists, so a late run after
        // the view is gone does nothing.
        if (yFinPortfolioAddFragment.getView() != null && yFinPortfolioAddFragment.getView().findViewById(R.id.recyclerViewPortfolio) != null) {
            yFinPortfolioAddFragment.enableRecyclerChildren();
        }
    }
}
