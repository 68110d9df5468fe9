/*
 * Supplies the rows of a stock ranking app widget's list. Ranking items for one widget id are
 * loaded from SettingsStore when the factory is built and again on each data-set change. Each row
 * is rendered from that list plus a category number read from the widget preferences, which
 * chooses which value is shown, its color, and whether the rank number is visible. Rows whose item
 * has a code get a fill-in intent carrying that code for tap handling.
 */
package app.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData;

public class StockRankingViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Context used for the package name, string resources, preferences and colors; set once by the
     * constructor.
     */
    public Context context = null;
    /**
     * Current rows for this widget; replaced wholesale on each reload and emptied on destroy.
     */
    public ArrayList<YFinStockRankingItemData> rankingItems = new ArrayList<>();
    /**
     * Widget whose rows and category are read; it stays -1 only until the constructor reads the
     * intent.
     */
    public int appWidgetId = -1;

    public StockRankingViewsFactory(Context context, Intent intent) {
        this.context = context;
        // A missing extra yields widget id 0, and items and category are then looked up for id 0.
        this.appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        // Loading here as well means getCount has a real answer even before the first
        // onDataSetChanged.
        rankingItems = SettingsStore.loadStockRankingItems(this.context, this.appWidgetId);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // The list is reassigned, not merged, so rows that disappear from the store disappear from
        // the widget.
        rankingItems = SettingsStore.loadStockRankingItems(context, appWidgetId);
    }

    @Override
    public void onDestroy() {
        rankingItems.clear();
    }

    @Override
    public int getCount() {
        return rankingItems.size();
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A fresh RemoteViews per row means a rank number hidden for one row never carries over to
        // another.
        RemoteViews widgetRemoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_ranking_list);
        // If position is beyond the list, an empty item is rendered instead of failing, so a stale
        // position still produces a row.
        YFinStockRankingItemData item = new YFinStockRankingItemData();
        if (rankingItems.size() > position) {
            item = rankingItems.get(position);
        }

        YSimpleSharedPreferences sharedPreferences = new YSimpleSharedPreferences(context, context.getString(R.string.widget_conf_pref_name));
        // The category is read for every row from the preference keyed by the widget id; with no
        // stored value it is -1 and falls to the default branch.
        int category = sharedPreferences.readInt(String.valueOf(appWidgetId), -1);

        // Ranks are shown from 1, so position 0 displays "1".
        widgetRemoteViews.setTextViewText(R.id.widgetRankNumber, String.valueOf(position + 1));
        widgetRemoteViews.setTextViewText(R.id.widgetRankStockName, item.getShortName());
        // Categories 0 and 1 show change rate colored by the theme or secondary color; 2 shows
        // volume; 3 and any unlisted value show uncolored change rate; 6 shows dividend return; 4
        // and 7 show high price, and 5 and 8 show low price, with the rank number hidden.
        switch (category) {
            case 0:
                // The change rate is passed through the unit_percent format string before display.
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, String.format(context.getString(R.string.unit_percent), item.getChangeRate()));
                widgetRemoteViews.setTextColor(R.id.widgetRankStockValue, SettingsStore.getThemeColor(context));
                break;
            case 1:
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, String.format(context.getString(R.string.unit_percent), item.getChangeRate()));
                widgetRemoteViews.setTextColor(R.id.widgetRankStockValue, SettingsStore.getSecondaryColor(context));
                break;
            case 2:
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, item.getVolume());
                break;
            case 3:
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, String.format(context.getString(R.string.unit_percent), item.getChangeRate()));
                break;
            case 6:
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, String.format(context.getString(R.string.unit_percent), item.getDividendReturn()));
                break;
            case 4:
                widgetRemoteViews.setViewVisibility(R.id.widgetRankNumber, View.GONE);
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, item.getHighPrice());
                break;
            case 5:
                widgetRemoteViews.setViewVisibility(R.id.widgetRankNumber, View.GONE);
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, item.getLowPrice());
                break;
            case 7:
                widgetRemoteViews.setViewVisibility(R.id.widgetRankNumber, View.GONE);
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, item.getHighPrice());
                break;
            case 8:
                widgetRemoteViews.setViewVisibility(R.id.widgetRankNumber, View.GONE);
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, item.getLowPrice());
                break;
            default:
                widgetRemoteViews.setTextViewText(R.id.widgetRankStockValue, String.format(context.getString(R.string.unit_percent), item.getChangeRate()));
                break;
        }

        // Only rows with a non-empty code get a fill-in intent, so tapping a row without a code
        // adds no row-specific extras.
        if (!TextUtils.isEmpty(item.getCode())) {
            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("code", item.getCode());
            fillInIntent.putExtra("ult_event", "widget_ranking_onTap");
            // The fill-in intent carries the stock code and an event name, and its flags are
            // merged into the launch made from the list's pending intent template.
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            widgetRemoteViews.setOnClickFillInIntent(R.id.widget_ranking_linear, fillInIntent);
        }

        return widgetRemoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Placeholder row shown while a real row is still being built.
        return new RemoteViews(context.getPackageName(), R.layout.widget_layout_ranking_list_loading);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, which together with hasStableIds true ties each id to a row
        // index rather than to a stock.
        return (long) position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
