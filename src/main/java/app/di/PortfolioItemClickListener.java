/*
 * Finishes configuring a portfolio news widget when a portfolio row is tapped: stores the row's
 * name under the widget id, tells YFinNewsPortfolioWidgetProvider to redraw that widget, and
 * returns RESULT_OK with the widget id.
 */
package app.di;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetProvider;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;

public final class PortfolioItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        YFinNewsPortfolioWidgetConfigureActivity configureActivity = activity;
        // The adapter index is the list position minus one, so tapping position 3 picks item 2.
        YFinGetPortfolioItemData item = configureActivity.adapter.getItem(i - 1);
        YSimpleSharedPreferences ysimplesharedpreferences = new YSimpleSharedPreferences(configureActivity, configureActivity.getString(0x7f10055c));
        // The key is the widget id as text, such as "42", so each widget keeps its own portfolio
        // name in the shared preference file.
        ysimplesharedpreferences.writeString(String.valueOf(configureActivity.appWidgetId), item.getName());
        Intent intent = new Intent(configureActivity, YFinNewsPortfolioWidgetProvider.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", new int[] {
            configureActivity.appWidgetId
        });
        // The broadcast targets only this widget id and follows the write, so the provider finds
        // the new name when it redraws.
        configureActivity.sendBroadcast(intent);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("appWidgetId", configureActivity.appWidgetId);
        // Without RESULT_OK (-1) and the appWidgetId extra the host does not keep the new widget.
        configureActivity.setResult(-1, resultIntent);
        configureActivity.finish();
    }

    public final YFinNewsPortfolioWidgetConfigureActivity activity;

    public PortfolioItemClickListener(YFinNewsPortfolioWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }
}
