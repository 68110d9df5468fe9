/*
 * Click listener that starts the configure activity's stock search whenever its view is clicked,
 * whichever view that is.
 */
package app.di;

import android.view.View;

import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final YFinNewsIndividualWidgetConfigureActivity activity;

    public ActionClickListener(YFinNewsIndividualWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.searchStocks();
    }
}
