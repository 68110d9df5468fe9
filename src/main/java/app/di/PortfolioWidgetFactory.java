/*
 * Supplies the rows of the portfolio widget's collection view: each row holds up to four portfolio
 * items loaded from SettingsStore for one widget ID, so the widget pages through the list four at
 * a time. The item list is loaded in onCreate, reloaded in onDataSetChanged and cleared in
 * onDestroy. getViewAt builds each row from that list, going through the pageStart field it sets
 * on each call, and getCount gives the number of rows.
 */
package app.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;

import app.analytics.pagelog.SettingsStore;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;

/**
 * ポートフォリオウィジェット処理
 *
 */
public class PortfolioWidgetFactory implements RemoteViewsService.RemoteViewsFactory {

    /**
     * Flat list of portfolio entries for this widget; row i shows entries 4i through 4i + 3.
     */
    public ArrayList<YFinGetPortfolioContentData> items = new ArrayList<>();
    public Context context;
    /**
     * Taken from the launching intent; it is INVALID_APPWIDGET_ID when the extra is absent, and
     * that value is then passed to SettingsStore as it stands.
     */
    public int appWidgetId;

    /**
     * Index of the first item of the row built last; getViewAt overwrites it on every call.
     */
    public int pageStart = 0;
    /**
     * Items per row; getCount and getViewAt both depend on it, and on the layout having four
     * slots.
     */
    private final static int COUNT = 4;

    public PortfolioWidgetFactory(Context context, Intent intent) {
        this.context = context;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    @Override
    public void onCreate() {
        // Loads once when the factory is created; later changes come in through onDataSetChanged.
        items.addAll(SettingsStore.loadPortfolioContents(context, appWidgetId));
    }

    @Override
    public void onDataSetChanged() {
        // Clearing first replaces the list rather than appending to it, so repeated refreshes do
        // not duplicate entries.
        items.clear();
        items.addAll(SettingsStore.loadPortfolioContents(context, appWidgetId));
    }

    @Override
    public void onDestroy() {
        items.clear();
    }

    @Override
    public int getCount() {
        // Rounds up so a partly filled last row still counts: 9 items give ceil(2.25) = 3 rows,
        // and 0 items give 0.
        return (int) Math.ceil(items.size() / (double) COUNT);
    }

    @Override
    public RemoteViews getViewAt(final int i) {
        RemoteViews views;
        Bundle bundle;

        // Row i starts at item i * 4, so row 2 starts at index 8.
        pageStart = i * COUNT;
        // A new RemoteViews is built per row, and a slot without an item is made GONE, as in the
        // layout, so a recycled row view shows nothing from another row. With 5 items, row 1 fills
        // only slot 1.
        views = new RemoteViews(context.getPackageName(), R.layout.widget_pf_pager);

        // Slot k (0 to 3) is filled only when items.size() > pageStart + k; for 10 items, row 2
        // has pageStart 8 and fills only slots 1 and 2.
        if (items.size() > pageStart) {
            YFinGetPortfolioContentData item = items.get(pageStart);
            views.setViewVisibility(R.id.widget_pf_pager_item1, View.VISIBLE);
            // Shows the short name when it is present and otherwise falls back to the item code.
            if (!TextUtils.isEmpty(item.getShortName())) {
                views.setTextViewText(R.id.widget_pf_pager_code1, item.getShortName());
            } else {
                views.setTextViewText(R.id.widget_pf_pager_code1, item.getCode());
            }
            views.setTextViewText(R.id.widget_pf_pager_price1, item.formattedPrice());
            views.setTextViewText(R.id.widget_pf_pager_changeprice1, item.formattedChangePrice());
            // The change rate is placed into the fstyparen format string from resources.
            views.setTextViewText(R.id.widget_pf_pager_changepricerate1, String.format(context.getString(R.string.fstyparen), item.formattedChangePriceRate()));
            // Status p picks the secondary icon and n the theme icon; any other status sets no
            // icon, leaving the image the layout defines.
            if (item.getChangeStatus().equals("p")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle1, SettingsStore.getSecondaryIcon(context));
            } else if (item.getChangeStatus().equals("n")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle1, SettingsStore.getThemeIcon(context));
            }

            // The fill-in intent carries the item code and the widget_pf_onTap event name, and is
            // merged into the collection's pending intent template when this slot is tapped; the
            // flags start the target in a new task and clear activities above it.
            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("code", item.getCode());
            fillInIntent.putExtra("ult_event", "widget_pf_onTap");
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            views.setOnClickFillInIntent(R.id.widget_pf_pager_item1, fillInIntent);
        } else {
            views.setViewVisibility(R.id.widget_pf_pager_item1, View.GONE);
        }
        // Slot 2 repeats slot 1's steps for the item at pageStart + 1.
        if (items.size() > pageStart + 1) {

            views.setViewVisibility(R.id.widget_pf_pager_item2, View.VISIBLE);
            YFinGetPortfolioContentData item = items.get(pageStart + 1);
            if (!TextUtils.isEmpty(item.getShortName())) {
                views.setTextViewText(R.id.widget_pf_pager_code2, item.getShortName());
            } else {
                views.setTextViewText(R.id.widget_pf_pager_code2, item.getCode());
            }
            views.setTextViewText(R.id.widget_pf_pager_price2, item.formattedPrice());
            views.setTextViewText(R.id.widget_pf_pager_changeprice2, item.formattedChangePrice());
            views.setTextViewText(R.id.widget_pf_pager_changepricerate2, String.format(context.getString(R.string.fstyparen), item.formattedChangePriceRate()));
            if (item.getChangeStatus().equals("p")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle2, SettingsStore.getSecondaryIcon(context));
            } else if (item.getChangeStatus().equals("n")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle2, SettingsStore.getThemeIcon(context));
            }

            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("code", item.getCode());
            fillInIntent.putExtra("ult_event", "widget_pf_onTap");
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            views.setOnClickFillInIntent(R.id.widget_pf_pager_item2, fillInIntent);
        } else {
            views.setViewVisibility(R.id.widget_pf_pager_item2, View.GONE);
        }
        // Slot 3 uses the item at pageStart + 2, with the same steps.
        if (items.size() > pageStart + 2) {
            views.setViewVisibility(R.id.widget_pf_pager_item3, View.VISIBLE);

            YFinGetPortfolioContentData item = items.get(pageStart + 2);
            if (!TextUtils.isEmpty(item.getShortName())) {
                views.setTextViewText(R.id.widget_pf_pager_code3, item.getShortName());
            } else {
                views.setTextViewText(R.id.widget_pf_pager_code3, item.getCode());
            }
            views.setTextViewText(R.id.widget_pf_pager_price3, item.formattedPrice());
            views.setTextViewText(R.id.widget_pf_pager_changeprice3, item.formattedChangePrice());
            views.setTextViewText(R.id.widget_pf_pager_changepricerate3, String.format(context.getString(R.string.fstyparen), item.formattedChangePriceRate()));
            if (item.getChangeStatus().equals("p")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle3, SettingsStore.getSecondaryIcon(context));
            } else if (item.getChangeStatus().equals("n")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle3, SettingsStore.getThemeIcon(context));
            }

            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("code", item.getCode());
            fillInIntent.putExtra("ult_event", "widget_pf_onTap");
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            views.setOnClickFillInIntent(R.id.widget_pf_pager_item3, fillInIntent);
        } else {
            views.setViewVisibility(R.id.widget_pf_pager_item3, View.GONE);
        }
        // Slot 4 uses the item at pageStart + 3, the last one a row can hold.
        if (items.size() > pageStart + 3) {
            views.setViewVisibility(R.id.widget_pf_pager_item4, View.VISIBLE);

            YFinGetPortfolioContentData item = items.get(pageStart + 3);
            if (!TextUtils.isEmpty(item.getShortName())) {
                views.setTextViewText(R.id.widget_pf_pager_code4, item.getShortName());
            } else {
                views.setTextViewText(R.id.widget_pf_pager_code4, item.getCode());
            }
            views.setTextViewText(R.id.widget_pf_pager_price4, item.formattedPrice());
            views.setTextViewText(R.id.widget_pf_pager_changeprice4, item.formattedChangePrice());
            views.setTextViewText(R.id.widget_pf_pager_changepricerate4, String.format(context.getString(R.string.fstyparen), item.formattedChangePriceRate()));
            if (item.getChangeStatus().equals("p")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle4, SettingsStore.getSecondaryIcon(context));
            } else if (item.getChangeStatus().equals("n")) {
                views.setImageViewResource(R.id.widget_pf_pager_triangle4, SettingsStore.getThemeIcon(context));
            }

            Intent fillInIntent = new Intent();
            fillInIntent.putExtra("code", item.getCode());
            fillInIntent.putExtra("ult_event", "widget_pf_onTap");
            fillInIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            views.setOnClickFillInIntent(R.id.widget_pf_pager_item4, fillInIntent);
        } else {
            views.setViewVisibility(R.id.widget_pf_pager_item4, View.GONE);
        }

        bundle = new Bundle();
        final Intent fillInIntent = new Intent();
        fillInIntent.putExtras(bundle);
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null lets the widget host show its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the single widget_pf_pager layout.
        return 1;
    }

    @Override
    public long getItemId(int i) {
        // The row position is its ID; with hasStableIds true, a row's ID follows its position
        // rather than the items shown in it.
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
