/*
 * Click listener for one portfolio content row. On a click it finds the row's current place in the
 * adapter's contents list and reports the portfolio data together with a position one lower than
 * that index to contentClickListener.
 */
package app.di.portfolio.click;

import android.view.View;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.presentation.ui.adapter.PortfolioChartAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PortfolioContentClickListener implements View.OnClickListener {

    public final PortfolioChartAdapter adapter;
    public final PortfolioChartAdapter.Content content;
    public final YFinGetPortfolioContentData pfData;

    @Override
    public final void onClick(View v) {
        PortfolioChartAdapter adapter = this.adapter;
        PortfolioChartAdapter.Content content = this.content;
        YFinGetPortfolioContentData pfData = this.pfData;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(content, "$content");
        Intrinsics.checkNotNullParameter(pfData, "$pfData");
        // The index is looked up at click time, so the reported position follows later changes to
        // the list. It compares with equals, so the first equal entry is the one that counts.
        int indexOf = adapter.contents.indexOf(content);
        // The position is the list index minus one. Content at index 3 is reported as 2. If the
        // content is no longer in the list, indexOf gives -1 and -2 is reported.
        adapter.contentClickListener.onClickContent(pfData, indexOf - 1);
    }

    public PortfolioContentClickListener(PortfolioChartAdapter portfolioChartAdapter, PortfolioChartAdapter.Content content, YFinGetPortfolioContentData yFinGetPortfolioContentData) {
        this.adapter = portfolioChartAdapter;
        this.content = content;
        this.pfData = yFinGetPortfolioContentData;
    }
}
