/*
 * Drives paging and keyboard dismissal for the individual-news search list using flags kept on the
 * configure activity.
 */
package app.di;

import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;

public class NewsScrollListener implements AbsListView.OnScrollListener
{
    public final YFinNewsIndividualWidgetConfigureActivity activity;

    public NewsScrollListener(YFinNewsIndividualWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k)
    {
        // i is the first visible row, j the visible count, k the total; with 15, 5 and 20 the last
        // row shows, so the next page is requested.
        if (!activity.endReached && !activity.loading && k > 0 && i + j >= k)
        {
            activity.searchStocks();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        // State 1 is SCROLL_STATE_TOUCH_SCROLL, so the keyboard closes once the user drags the
        // list.
        if (i == 1)
        {
            ((InputMethodManager)activity.getSystemService("input_method")).hideSoftInputFromWindow(abslistview.getWindowToken(), 0);
        }
    }
}
