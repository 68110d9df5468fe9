/*
 * Handles a tap on a row of the ranking widget configure screen: it may send a click log, saves
 * the chosen item's first value for the widget, broadcasts a widget update and closes the activity
 * with an OK result.
 */
package app.di;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.util.AppHelpers;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.YFinStockRankingWidgetConfigureActivity;
import jp.co.weltalin.android.finance.YFinStockRankingWidgetProvider;
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;

public final class RankingItemClickListener implements AdapterView.OnItemClickListener {

    public final YFinStockRankingWidgetConfigureActivity activity;

    public RankingItemClickListener(final YFinStockRankingWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Rows are read at position minus one, so position 3 selects index 2 in both the suffix
        // table and the adapter; position 0 would give index -1.
        final String s = YFinStockRankingWidgetConfigureActivity.rankingSuffixes[position - 1];
        // The click log is sent only when a timer exists, and it carries that timer's
        // elapsedMillis value.
        if (this.activity.clickLogTimer != null) {
            AppHelpers.sendClickLogWithSubscriber(this.activity.sendClickLog, new SendClickLog.Request(new ClickLog(this.activity.getString(2131756784), s, ClickLog.Category.MENU, ClickLog.Action.TAP.INSTANCE, this.activity.clickLogTimer.elapsedMillis(), null)));
        }
        final YFinStockRankingWidgetConfigureActivity.RankingItem rankingItem = (YFinStockRankingWidgetConfigureActivity.RankingItem) this.activity.adapter.getItem(position - 1);
        // The preference key is the widget id as decimal text, so id 42 becomes key "42".
        new YSimpleSharedPreferences(this.activity, this.activity.getString(2131756380)).writeInt(String.valueOf(this.activity.appWidgetId), (Integer) rankingItem.first);
        final Intent intent = new Intent(this.activity, YFinStockRankingWidgetProvider.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", new int[] { this.activity.appWidgetId });
        this.activity.sendBroadcast(intent);
        final Intent intent2 = new Intent();
        intent2.putExtra("appWidgetId", this.activity.appWidgetId);
        // -1 is Activity.RESULT_OK, and the widget host expects it together with the widget id
        // extra to keep the new widget.
        this.activity.setResult(-1, intent2);
        this.activity.finish();
    }
}
