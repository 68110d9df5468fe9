/*
 * Handles taps on portfolio list rows: each tap logs a click, then opens the detail screen for the
 * tapped portfolio. When hasHeader is set, list positions are one ahead of adapter indexes. For
 * example, tapping position 3 reads item 2, logs "3", and sends "-portfolioDetail3List-android";
 * without a header, position 3 reads item 3 and logs "4". So the logged number is always the
 * 1-based item number.
 */
package app.bbs.post;

import android.view.View;
import android.widget.AdapterView;

import app.portfolio.detail.callbacks.PortfolioDetailFragment;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;

public final class PortfolioItemClickListener implements AdapterView.OnItemClickListener {
    public final PortfolioListFragment fragment;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        YFinGetPortfolioItemData itemData;
        PortfolioListFragment portfolioFragment = this.fragment;
        if (portfolioFragment.hasHeader) {
            itemData = portfolioFragment.adapter.getItem(position - 1);
            // The customLogSender click is sent before the null check, so it is logged even when
            // no item is found.
            portfolioFragment.customLogSender
                    .logClick("", "portlist", "port", Integer.toString(position));
        } else {
            itemData = portfolioFragment.adapter.getItem(position);
            portfolioFragment.customLogSender
                    .logClick("", "portlist", "port", Integer.toString(position + 1));
        }
        // If getItem returns null, no click log is sent and no screen opens.
        if (itemData != null) {
            String name = itemData.getName();
            String currency = itemData.getCurrency();
            String format =
                    String.format("-portfolioDetail%sList-android",
                            !portfolioFragment.hasHeader ? position + 1 : position);
            portfolioFragment.sendClickLog(format, ClickLog.Action.TAP.INSTANCE);
            // The detail screen is built from the item's name and currency and replaces this list
            // with flag false.
            portfolioFragment.replaceFragment(PortfolioDetailFragment.newInstance(name, currency), false);
        }
    }

    public PortfolioItemClickListener(PortfolioListFragment portfolioFragment) {
        this.fragment = portfolioFragment;
    }
}
