/*
 * Restarts the quote search of the activity owned by the given text watcher: it resets paging to
 * page 1, clears the loading and done flags, shows the loading footer text, then starts loading
 * results.
 */
package app.di;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

public final class QuoteRefreshRunnable implements Runnable {
    public final QuoteSearchTextWatcher owner;

    public QuoteRefreshRunnable(QuoteSearchTextWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        QuoteSearchTextWatcher textWatcher = this.owner;
        YFinQuoteWidgetConfigureActivity activity = textWatcher.activity;
        // The resets must come before loadSearchResults, otherwise the scroll listener's guards
        // and the page counter would still reflect the previous search.
        activity.page = 1;
        activity.loading = false;
        activity.searchDone = false;
        activity.footerText.setText(activity.getString(R.string.view_share_list_footer_loading));
        textWatcher.activity.loadSearchResults();
    }
}
