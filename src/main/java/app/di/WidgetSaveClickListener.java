/*
 * Click listener that calls loadSearchResults on the held quote widget configure activity for
 * every click, ignoring which view was clicked.
 */
package app.di;

import android.view.View;

import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;

public final class WidgetSaveClickListener implements View.OnClickListener {

    public final YFinQuoteWidgetConfigureActivity activity;

    public WidgetSaveClickListener(final YFinQuoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.loadSearchResults();
    }
}
