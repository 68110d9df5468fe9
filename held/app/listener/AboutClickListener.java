/*
 * Sends a tap on the about button to the bbs adapter. It records a click log entry first, then
 * asks the adapter's navigator to open the about screen.
 */
package app.listener;

import android.view.View;

import jp.co.weltalin.android.finance.adapter.StockDetailBbsAdapter;

/**
 * aboutのリスナー
 */
public final class AboutClickListener implements View.OnClickListener {
    public final StockDetailBbsAdapter adapter;

    public AboutClickListener(
            final StockDetailBbsAdapter adapter
    ) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        adapter.logClick.invoke("-aboutButton-android");
        adapter.navigator.openAbout();
    }
}
