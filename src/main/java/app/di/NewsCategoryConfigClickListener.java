/*
 * Handles a tap on a category in the news category widget configuration list: it saves the chosen
 * category for the widget, sends an update broadcast for that widget, and closes the configuration
 * screen with a success result.
 */
package app.di;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinNewsCategoryWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinNewsCategoryWidgetProvider;

public final class NewsCategoryConfigClickListener implements AdapterView.OnItemClickListener {
    public final YFinNewsCategoryWidgetConfigureActivity activity;

    public NewsCategoryConfigClickListener(YFinNewsCategoryWidgetConfigureActivity yFinNewsCategoryWidgetConfigureActivity) {
        this.activity = yFinNewsCategoryWidgetConfigureActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The clicked position is shifted down by one before indexing the adapter, so position 1
        // reads item 0.
        YFinNewsCategoryWidgetConfigureActivity.CategoryItem categoryItem = (YFinNewsCategoryWidgetConfigureActivity.CategoryItem) this.activity.adapter.getItem(position - 1);
        YFinNewsCategoryWidgetConfigureActivity yFinNewsCategoryWidgetConfigureActivity = this.activity;
        // Saves the category ID, the pair's first value, keyed by the widget ID, in the
        // preferences file named by preference_key.
        new YSimpleSharedPreferences(yFinNewsCategoryWidgetConfigureActivity, yFinNewsCategoryWidgetConfigureActivity.getString(R.string.preference_key)).writeInt(String.valueOf(this.activity.appWidgetId), ((Integer) categoryItem.first).intValue());
        Intent intent = new Intent(this.activity, YFinNewsCategoryWidgetProvider.class);
        // The APPWIDGET_UPDATE broadcast goes to YFinNewsCategoryWidgetProvider and names only
        // this widget's ID.
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", new int[]{this.activity.appWidgetId});
        this.activity.sendBroadcast(intent);
        Intent intent2 = new Intent();
        intent2.putExtra("appWidgetId", this.activity.appWidgetId);
        // -1 is Activity.RESULT_OK, and a widget configuration result must carry the widget ID for
        // the host to accept the configured widget.
        this.activity.setResult(-1, intent2);
        this.activity.finish();
        if (this.activity.fromNewsSelect) {
            this.activity.moveTaskToBack(true);
        }
    }
}
