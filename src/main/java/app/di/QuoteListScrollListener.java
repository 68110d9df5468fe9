/*
 * Scroll listener for the quote widget search list: it hides the keyboard when the user starts
 * dragging, and asks the activity for the next page of results once the last row becomes visible,
 * using the activity's searchDone and loading flags to gate those requests.
 */
package app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

public class QuoteListScrollListener implements AbsListView.OnScrollListener {
    public final YFinQuoteWidgetConfigureActivity activity;

    public QuoteListScrollListener(YFinQuoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only a touch-driven scroll start closes the keyboard; fling and idle state changes leave
        // it alone.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // No page is requested while a load is in progress, after the search is marked done, or
        // while the list is still empty.
        if (!activity.searchDone && !activity.loading && totalItemCount > 0) {
            // With firstVisibleItem 10 and 8 rows visible out of 18, 10 + 8 reaches 18, so the end
            // is showing and the next page is requested.
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                activity.loadSearchResults();
            }
        }
    }
}
