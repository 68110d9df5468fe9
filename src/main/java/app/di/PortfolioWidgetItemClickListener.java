/*
 * Handles a tap on a portfolio row in the widget configure screen. It optionally sends a click log
 * timed by the activity's timer, saves the chosen portfolio name under the widget id, tells the
 * portfolio widget provider to redraw only that widget, and then returns RESULT_OK with the widget
 * id before closing, which the app widget host needs to accept the configuration.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinPortfolioWidgetProvider;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.configure.PortfolioWidgetConfigurePresenter;

public final class PortfolioWidgetItemClickListener implements AdapterView.OnItemClickListener {
    public final YFinPortfolioWidgetConfigureActivity activity;

    public PortfolioWidgetItemClickListener(YFinPortfolioWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        YFinPortfolioWidgetConfigureActivity activity1 = activity;
        // Section name embeds the tapped position, so a tap at position 3 yields
        // "-portfolio3List-android".
        String naviSection = "-portfolio" + position + "List-android";
        // Logging is skipped entirely when no timer exists; the elapsed milliseconds since the
        // timer started are sent as the log's duration value.
        if (activity1.clickLogTimer != null) {
            ClickLog logData = new ClickLog(
                    activity1.getString(R.string.finapp_prod),
                    naviSection,
                    ClickLog.Category.PORTFOLIO,
                    ClickLog.Action.TAP.INSTANCE,
                    Integer.valueOf(activity1.clickLogTimer.elapsedMillis()),
                    null
            );
            PortfolioWidgetConfigurePresenter presenter =
                    (PortfolioWidgetConfigurePresenter) activity1.presenter;
            // The log request is sent through the presenter's use case with a DelegateSubscriber,
            // and nothing here waits on or inspects its result.
            presenter.getSendClickLog().sendClickLog(
                    new SendClickLog.Request(logData),
                    new IUseCase.DelegateSubscriber<>()
            );
        }
        // List positions are one ahead of adapter indices, so position 1 selects adapter item 0;
        // position 0 would ask for index -1.
        YFinGetPortfolioItemData selectedItem = activity1.adapter.getItem(position - 1);
        YSimpleSharedPreferences pref = new YSimpleSharedPreferences(
                activity1,
                activity1.getString(R.string.widget_conf_pref_name)
        );
        // The key is the widget id as text, so widget 42 stores its portfolio name under "42",
        // replacing any earlier choice for that widget.
        pref.writeString(String.valueOf(activity1.appWidgetId), selectedItem.getName());
        Intent intent = new Intent(activity1, YFinPortfolioWidgetProvider.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        // Only this widget's id is placed in the update broadcast, so other portfolio widgets are
        // not redrawn.
        intent.putExtra("appWidgetIds", new int[] { activity1.appWidgetId });
        activity1.sendBroadcast(intent);
        // The result must carry the widget id with RESULT_OK; finishing without it would leave the
        // host treating configuration as cancelled.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("appWidgetId", activity1.appWidgetId);
        activity1.setResult(Activity.RESULT_OK, resultIntent);
        activity1.finish();
    }
}
