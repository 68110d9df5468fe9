/*
 * Debounces keyword edits on the quote widget configure screen: every change cancels the queued
 * search and resets the stock list, then either hides results for an empty keyword or queues
 * QuoteRefreshRunnable to run after 100 ms.
 */
package app.di;

import android.text.Editable;
import android.text.TextWatcher;

import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

public class QuoteSearchTextWatcher implements TextWatcher
{
    public final YFinQuoteWidgetConfigureActivity activity;

    public QuoteSearchTextWatcher(YFinQuoteWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // Cancelling before reposting leaves only the latest keystroke's search queued here; three
        // keystrokes 50 ms apart end in one search 100 ms after the last.
        activity.handler.removeCallbacks(activity.searchRunnable);
        activity.searchKeyword = editable.toString();
        activity.stocks.clear();
        if (activity.searchKeyword.length() == 0)
        {
            activity.stockAdapter.notifyDataSetChanged();
            activity.loadingView.setVisibility(8);
            // 4 is INVISIBLE, so the list keeps its space while hidden; the adapter was notified
            // first so it redraws empty.
            activity.resultList.setVisibility(4);
            return;
        } else
        {
            activity.resultList.setVisibility(0);
            YFinQuoteWidgetConfigureActivity yfinquotewidgetconfigureactivity = activity;
            QuoteRefreshRunnable runnable = new QuoteRefreshRunnable(this);
            yfinquotewidgetconfigureactivity.searchRunnable = runnable;
            activity.handler.postDelayed(runnable, 100L);
            return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }
}
