/*
 * Watches the stock overview scroll view. When the user scrolls down to the bottom while the
 * screen is idle, it asks the presenter to open this stock's news category and sends a page view.
 * The check runs only when the news list holds a news item view and the scroll view has a last
 * child to measure.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.StockDetailBinding4;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType;
import jp.co.weltalin.android.finance.data.state.YFinListScreenState;
import jp.co.weltalin.android.finance.presentation.ui.fragment.StockDetailOverviewFragment;

public final class OverviewScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final StockDetailOverviewFragment fragment;

    public OverviewScrollListener(StockDetailOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        StockDetailBinding4 binding = this.fragment.binding;
        int reachedBottom = 0;
        // Looks up a news list item inside the news RecyclerView. With no such item the method
        // does nothing.
        LinearLayout newsItem = (LinearLayout) ((RecyclerView) binding.scrollView.findViewById(R.id.recyclerViewNewsList))
                .findViewById(R.id.YfinStockDetailNewsListItem);
        if (newsItem != null) {
            int childCount = v.getChildCount();
            View childAt = v.getChildAt(childCount - 1);
            if (childAt != null) {
                // The bottom test compares scrollY with the last child's height minus the scroll
                // view height minus the quote refresh layout height. For example, child 3000, view
                // 1000 and header 400 give a threshold of 1600.
                int scrollHeight = v.getMeasuredHeight();
                View childAt2 = v.getChildAt(v.getChildCount() - 1);
                int childScrollViewHeight = childAt2.getMeasuredHeight();
                int headerHeight = ((SwipeRefreshLayout) this.fragment.findCachedViewById(R.id.swipeRefreshLayoutStockDetailQuote)).getMeasuredHeight();
                int thresholdHeight = newsItem.getHeight();
                // Only the IDLE screen state counts, so a scroll while the screen is in any other
                // state triggers nothing.
                boolean checkedScroll = this.fragment.screenState == YFinListScreenState.IDLE;
                // scrolled down to the bottom while no load is running
                if (scrollY >= ((childScrollViewHeight - (thresholdHeight * 0)) - scrollHeight) - headerHeight && scrollY > oldScrollY && checkedScroll) {
                    reachedBottom = 1;
                }
                if (reachedBottom != 0) {
                    // The category comes from mType, mapped through StockDetailType to a stocks
                    // type for stockCode. Another qualifying scroll event repeats this call unless
                    // screenState has left IDLE by then.
                    this.fragment.getPresenter().openNewsCategory(this.fragment.getPresenter().getNewsCategory(StockDetailType.Companion.fromValue(this.fragment.mType).toStocksType(this.fragment.stockCode)));
                    this.fragment.sendPageView();
                }
            }
        }
    }
}
