/*
 * Redraws the portfolio widget once the worker's load succeeds, then completes the worker's future
 * with success. If at least one item exists, the first item's contents go into preferences as JSON
 * under a per-widget key. The header figures are then filled and colored by their sign, the click
 * targets and list adapter are wired, and the list is told to refresh. With no items, the layout
 * switches to its no-portfolio section. It reads the widget id and portfolio id from the worker
 * and writes three colors into the worker's pendingCountA, pendingCountB and pendingCountC fields,
 * which the coloring below reads back.
 */
package app.widget.portfolio.update;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.SettingsStore;
import app.model.PortfolioData;
import app.util.AppHelpers;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinPortfolioWidgetRemoteViewsService;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the worker whose fields it reads and writes, and the completer it must resolve at the end
 * of invoke.
 */
public final class PortfolioDataHandler implements Function1 {
    public final PortfolioWidgetWorker this$0;
    public final CallbackToFutureAdapter.Completer $completer;


    public PortfolioDataHandler(PortfolioWidgetWorker portfolioWidgetWorker, CallbackToFutureAdapter.Completer completer) {
        this.this$0 = portfolioWidgetWorker;
        this.$completer = completer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object data) {
        // The argument must be a PortfolioData; any other type throws ClassCastException here,
        // before the completer is touched.
        PortfolioData portfolioData = (PortfolioData) data;
        int appWidgetId = this.this$0.appWidgetId;
        String portfolioId = this.this$0.portfolioId;
        // The three colors are fetched again on every call, so a color change takes effect on the
        // next refresh. pendingCountA is used for positive values, pendingCountB for negative
        // ones, and pendingCountC for zero or missing values.
        this.this$0.pendingCountA = SettingsStore.getSecondaryColor(this.this$0.getApplicationContext());
        this.this$0.pendingCountB = SettingsStore.getThemeColor(this.this$0.getApplicationContext());
        this.this$0.pendingCountC = this.this$0.getApplicationContext().getResources().getColor(R.color.nurswFont);

        // Only items.get(0) is ever shown and any further items are ignored; an empty list falls
        // through to the no-portfolio layout.
        if (portfolioData.items.size() > 0) {
            YFinGetPortfolioItemData yFinGetPortfolioItemData = portfolioData.items.get(0);
            Context context = this.this$0.getApplicationContext();
            ArrayList<YFinGetPortfolioContentData> contents = yFinGetPortfolioItemData.getContents();
            YSimpleSharedPreferences preferences = SettingsStore.getPreferences(context);
            StringBuilder keyBuilder = new StringBuilder();
            // The contents list is serialized with Gson and stored under a key built from the
            // resource string and appWidgetId, so each widget instance keeps its own copy. This
            // write happens before the list is asked to reload at the end of this branch.
            preferences.writeString(AppHelpers.appendResourceString(context, R.string.pref_key_widget_portfolio_contents, keyBuilder, appWidgetId), new Gson().toJson(contents));
            String currency = yFinGetPortfolioItemData.getCurrency();
            BigDecimal dayChange = yFinGetPortfolioItemData.getDayChange();
            BigDecimal profitLoss = yFinGetPortfolioItemData.getProfitLoss();
            // A fresh RemoteViews replaces the widget's state on updateAppWidget, so the
            // visibility of all three sections is set explicitly each time.
            RemoteViews remoteViews = new RemoteViews(this.this$0.getApplicationContext().getPackageName(), R.layout.widget_portfolio);
            remoteViews.setViewVisibility(R.id.widget_content, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_no_portfolio, View.GONE);
            remoteViews.setViewVisibility(R.id.widget_no_login_ly, View.GONE);
            remoteViews.setTextViewText(R.id.widget_updated_at, DateFormatter.formatCurrentTime(3));
            remoteViews.setTextViewText(R.id.widget_portfolio_currency, currency);
            remoteViews.setTextViewText(R.id.widget_day_change_amt, yFinGetPortfolioItemData.formatDayChange());
            // The day-change rate and the profit/loss rate are inserted into two different format
            // resources.
            remoteViews.setTextViewText(R.id.widget_day_change_rate, String.format(this.this$0.getApplicationContext().getString(R.string.widget_rate_format), yFinGetPortfolioItemData.formatDayChangeRate()));
            remoteViews.setTextViewText(R.id.widget_profit_loss_amt, yFinGetPortfolioItemData.formatProfitLoss());
            remoteViews.setTextViewText(R.id.widget_profit_loss_rate, String.format(this.this$0.getApplicationContext().getString(R.string.widget_rate_format2), yFinGetPortfolioItemData.formatProfitLossRate()));
            // Color by sign: above zero gives pendingCountA, below zero gives pendingCountB, and
            // null or exactly zero gives pendingCountC. For dayChange = -5 the outer test (<= 0)
            // is true and the inner test (>= 0) is false, so the else arm picks B. For 0 both
            // tests are true and C is used.
            if (dayChange == null || dayChange.compareTo(BigDecimal.ZERO) <= 0) {
                if (dayChange == null || dayChange.compareTo(BigDecimal.ZERO) >= 0) {
                    remoteViews.setTextColor(R.id.widget_day_change_amt, this.this$0.pendingCountC);
                    remoteViews.setTextColor(R.id.widget_day_change_rate, this.this$0.pendingCountC);
                } else {
                    remoteViews.setTextColor(R.id.widget_day_change_amt, this.this$0.pendingCountB);
                    remoteViews.setTextColor(R.id.widget_day_change_rate, this.this$0.pendingCountB);
                }
            } else {
                remoteViews.setTextColor(R.id.widget_day_change_amt, this.this$0.pendingCountA);
                remoteViews.setTextColor(R.id.widget_day_change_rate, this.this$0.pendingCountA);
            }
            // Same three-way choice for profitLoss; for example, profitLoss = 1200 fails the outer
            // test and takes pendingCountA.
            if (profitLoss == null || profitLoss.compareTo(BigDecimal.ZERO) <= 0) {
                if (profitLoss == null || profitLoss.compareTo(BigDecimal.ZERO) >= 0) {
                    remoteViews.setTextColor(R.id.widget_profit_loss_amt, this.this$0.pendingCountC);
                    remoteViews.setTextColor(R.id.widget_profit_loss_rate, this.this$0.pendingCountC);
                } else {
                    remoteViews.setTextColor(R.id.widget_profit_loss_amt, this.this$0.pendingCountB);
                    remoteViews.setTextColor(R.id.widget_profit_loss_rate, this.this$0.pendingCountB);
                }
            } else {
                remoteViews.setTextColor(R.id.widget_profit_loss_amt, this.this$0.pendingCountA);
                remoteViews.setTextColor(R.id.widget_profit_loss_rate, this.this$0.pendingCountA);
            }

            // Template for taps on list rows. Any per-row fill-in intent is merged into this one,
            // which on API 31 and later requires the PendingIntent to be mutable.
            Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
            intent.putExtra("fragment_type", "stock_detail");
            intent.putExtra("widget_type", "portfolio");
            intent.setAction(Intent.ACTION_MAIN);
            int flags;

            // From API 31 a PendingIntent must declare its mutability. FLAG_MUTABLE keeps the list
            // template fillable, and the same flags are reused for the header intent.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // these.
            if (Build.VERSION.SDK_INT >= 31) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            remoteViews.setPendingIntentTemplate(R.id.widget_portfolio_listview, PendingIntent.getActivity(this.this$0.getApplicationContext(), 0, intent, flags));

            // A header tap opens the portfolio screen for this portfolioId, with the currency
            // string passed as portfolio_name. NEW_TASK with CLEAR_TOP brings an existing
            // MainActivity forward by clearing the activities above it.
            Intent intent2 = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
            intent2.putExtra("fragment_type", "portfolio");
            intent2.putExtra("portfolio_id", portfolioId);
            intent2.putExtra("portfolio_name", currency);
            intent2.putExtra("widget_type", "portfolio");
            intent2.putExtra("ult_event", "widget_pf_onTap");
            intent2.setAction(Intent.ACTION_MAIN);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // the type keeps the PendingIntent of each portfolio distinct
            intent2.setType(portfolioId);
            // Both getActivity calls use request code 0, and Android ignores extras and flags when
            // matching PendingIntents. Without the type set above, the header and the template
            // would resolve to one PendingIntent and FLAG_UPDATE_CURRENT would overwrite its
            // extras.
            remoteViews.setOnClickPendingIntent(R.id.widget_portfolio_header, PendingIntent.getActivity(this.this$0.getApplicationContext(), 0, intent2, flags));
            // The adapter intent targets the list's remote-views service and carries appWidgetId
            // as an extra.
            Intent intent3 = new Intent(this.this$0.getApplicationContext(), YFinPortfolioWidgetRemoteViewsService.class);
            intent3.putExtra("appWidgetId", appWidgetId);
            // the data makes the adapter intent unique per widget
            intent3.setData(Uri.parse(intent3.toUri(Intent.URI_INTENT_SCHEME)));
            // toUri embeds the extras in the data URI, so adapter intents for different widgets
            // differ under Intent.filterEquals, which ignores the extras themselves.
            remoteViews.setRemoteAdapter(R.id.widget_portfolio_listview, intent3);
            // The host shows the empty view while the list has no rows.
            remoteViews.setEmptyView(R.id.widget_portfolio_listview, R.id.widget_portfolio_empty);
            AppWidgetManager instance = AppWidgetManager.getInstance(this.this$0.getApplicationContext());
            // updateAppWidget pushes the header and wiring first. notifyAppWidgetViewDataChanged
            // then asks for the list data to be reloaded, after the contents were written to
            // preferences above.
            instance.updateAppWidget(appWidgetId, remoteViews);
            instance.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_portfolio_listview);
        } else {
            // Only visibility is set here: texts, colors, click intents and the adapter are not
            // attached in this branch.
            RemoteViews remoteViews2 = new RemoteViews(this.this$0.getApplicationContext().getPackageName(), R.layout.widget_portfolio);
            remoteViews2.setViewVisibility(R.id.widget_content, View.GONE);
            remoteViews2.setViewVisibility(R.id.widget_no_portfolio, View.VISIBLE);
            remoteViews2.setViewVisibility(R.id.widget_no_login_ly, View.GONE);
            AppWidgetManager.getInstance(this.this$0.getApplicationContext()).updateAppWidget(appWidgetId, remoteViews2);
        }
        // Both branches reach this, so the future succeeds whether or not the portfolio had items.
        AppHelpers.enqueueSuccessResult(this.$completer);
        return Unit.INSTANCE;
    }
}
