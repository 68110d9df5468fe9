/*
 * Completes setup of an individual-news widget when a search result is tapped: hides the keyboard,
 * stores the chosen title under the widget id, asks the widget provider to redraw, and returns
 * RESULT_OK.
 */
package app.di;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import app.model.Details;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetProvider;

public final class NewsItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        YFinNewsIndividualWidgetConfigureActivity configureActivity = activity;
        ((InputMethodManager)configureActivity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // List positions run one ahead of adapter indexes, so tapping position 1 reads adapter
        // item 0.
        Details item = configureActivity.adapter.getItem(i - 1);
        YSimpleSharedPreferences preferences = new YSimpleSharedPreferences(configureActivity, configureActivity.getString(0x7f10055c));
        // The preference file name comes from a string resource and the key is the widget id as
        // text, such as "42", so each widget keeps its own title.
        preferences.writeString(String.valueOf(configureActivity.widgetId), item.title);
        Intent intent = new Intent(configureActivity, YFinNewsIndividualWidgetProvider.class);
        // The update broadcast names only this widget's id, and the provider can read the title
        // because it was written just before.
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", new int[] {
            configureActivity.widgetId
        });
        configureActivity.sendBroadcast(intent);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("appWidgetId", configureActivity.widgetId);
        // -1 is RESULT_OK; the host keeps the new widget only with this result and the appWidgetId
        // extra, then finish closes the screen.
        configureActivity.setResult(-1, resultIntent);
        configureActivity.finish();
    }

    public final YFinNewsIndividualWidgetConfigureActivity activity;

    public NewsItemClickListener(YFinNewsIndividualWidgetConfigureActivity activity)
    {
        this.activity = activity;
    }
}
