/*
 * Handles a successful reload started by PortfolioDetailFragment.refresh: it stores the first
 * loaded portfolio in the fragment and asks the visible tab to refresh itself.
 */
package app.portfolio.detail.callbacks;

import java.util.ArrayList;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.bbs.post.AutoRefreshFragment;
import app.model.PortfolioData;

/** 銘柄リストのロード完了時の処理 */
public final class ContentLoadCallback implements Function1 {

    public final PortfolioDetailFragment fragment;

    public ContentLoadCallback(final PortfolioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        // Anything other than PortfolioData makes this cast throw ClassCastException.
        PortfolioData data = (PortfolioData) t;

        // A detached fragment or an empty item list leaves portfolioItem unchanged and refreshes
        // nothing.
        if (fragment.getActivity() != null && data.items.size() > 0) {
            // Unlike LoadSuccessCallback, this skips deleted-item filtering and does not touch the
            // edit menu.
            fragment.portfolioItem = data.items.get(0);
            ArrayList<YFinGetPortfolioContentData> contentItems =
                    fragment.portfolioItem.getContents();
            // リストフラグメントの更新
            if (fragment.pagerAdapter.getCount() > fragment.viewPager.getCurrentItem() &&
                    fragment.pagerAdapter.getItem(fragment.viewPager.getCurrentItem()) instanceof AutoRefreshFragment) {
                ((AutoRefreshFragment) fragment.pagerAdapter.getItem(fragment.viewPager.getCurrentItem())).refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
