/*
 * Handles the first load started by PortfolioDetailFragment.fetchPortfolioData: it installs the
 * first loaded portfolio, drops locally recorded deletions, re-enables editing and reloads the
 * visible tab.
 */
package app.portfolio.detail.callbacks;

import android.view.MenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.bbs.post.Reloadable;
import app.model.PortfolioData;

/** ロード成功時の処理 */
public final class LoadSuccessCallback implements Function1 {

    public final PortfolioDetailFragment fragment;

    public LoadSuccessCallback(PortfolioDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        PortfolioData data = (PortfolioData) t;

        if (fragment.getActivity() != null && data.items.size() > 0) {
            // removeDeletedItems must run after this assignment, because it snapshots and filters
            // the contents of the new item.
            fragment.portfolioItem = data.items.get(0);

            // 削除済みの銘柄をリストから除外
            fragment.removeDeletedItems(fragment.getActivity());

            // editMenuItem is null until onCreateOptionsMenu has run.
            if (fragment.editMenuItem != null) {
                fragment.editEnabled = true;
                fragment.editMenuItem.setEnabled(true);
            }

            // The bounds check keeps getItem within the adapter's pages, and only Reloadable tabs
            // are reloaded.
            if (fragment.pagerAdapter.getCount() > fragment.viewPager.getCurrentItem() &&
                    fragment.pagerAdapter.getItem(fragment.viewPager.getCurrentItem()) instanceof Reloadable) {
                ((Reloadable) fragment.pagerAdapter.getItem(fragment.viewPager.getCurrentItem())).reload();
            }
        }
        return Unit.INSTANCE;
    }
}
