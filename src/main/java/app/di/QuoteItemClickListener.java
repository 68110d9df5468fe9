/*
 * Handles a tap on a stock search result in the quote widget configure screen. It hides the
 * keyboard, saves the chosen stock's title under the widget id in the widget preferences,
 * broadcasts an app widget update for that widget alone to the quote widget provider, and finishes
 * with RESULT_OK carrying the widget id so the host keeps the widget.
 */
package app.di;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import app.model.Details;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinQuoteWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinQuoteWidgetProvider;

public final class QuoteItemClickListener implements AdapterView.OnItemClickListener {
    public final YFinQuoteWidgetConfigureActivity activity;

    public QuoteItemClickListener(YFinQuoteWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        YFinQuoteWidgetConfigureActivity activity1 = activity;
        // The keyboard is closed first, since the search field may still have focus when a result
        // is picked.
        InputMethodManager imm = (InputMethodManager) activity1
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Adapter indices lag list positions by one, so position 1 picks stockAdapter item 0.
        Details selectedItem = activity1.stockAdapter.getItem(position - 1);
        YSimpleSharedPreferences pref = new YSimpleSharedPreferences(activity1, activity1.getString(R.string.widget_conf_pref_name));
        // Keyed by the widget id as a string, so reconfiguring a widget overwrites its earlier
        // stock title.
        pref.writeString(String.valueOf(activity1.appWidgetId), selectedItem.title);
        Intent intent = new Intent(activity1, YFinQuoteWidgetProvider.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { activity1.appWidgetId });
        activity1.sendBroadcast(intent);
        // Without RESULT_OK and the widget id in the result, the app widget host treats the
        // configuration as cancelled.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity1.appWidgetId);
        activity1.setResult(Activity.RESULT_OK, resultIntent);
        activity1.finish();
    }
}
