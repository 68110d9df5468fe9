/*
 * Runs against a portfolio-add fragment and calls enableRecyclerChildren only after finding both
 * the fragment's root view and the recycler inside it. A run after the view is gone therefore does
 * nothing.
 */
package app.bbs.post;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.fragment.YFinPortfolioAddFragment;

/**
 * Re-enables the recycler children, but only while the fragment view still holds the list.
 */
public final class PortfolioAddRunnable implements Runnable {

    public final YFinPortfolioAddFragment fragment;

    public PortfolioAddRunnable(YFinPortfolioAddFragment yFinPortfolioAddFragment) {
        fragment = yFinPortfolioAddFragment;
    }

    @Override
    public final void run() {
        YFinPortfolioAddFragment yFinPortfolioAddFragment = fragment;
        // The && short-circuits, so findViewById is never called on a null root view.
        if (yFinPortfolioAddFragment.getView() != null && yFinPortfolioAddFragment.getView().findViewById(R.id.recyclerViewPortfolio) != null) {
            yFinPortfolioAddFragment.enableRecyclerChildren();
        }
    }
}
