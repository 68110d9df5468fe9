/*
 * Refreshes a stock ranking list widget through WorkManager one-time jobs. enqueueWidgetUpdate
 * stores a widget id and a ranking type under "appWidgetId" and "type". startWork reads them and
 * passes them, with the worker, to RankingWidgetUpdater, whose completer resolves the returned
 * future. updateWidgetView writes the header and saves the ranking items as JSON in preferences
 * under a per-widget key. It then binds the list to YFinStockRankingRemoteViewsService, sets the
 * item and title tap intents, and finally asks the list to reload. onStopped cancels the
 * GetRankingStock use case, and a process-wide screen receiver re-enqueues each widget held in
 * pendingTypes when the screen turns on.
 */
package jp.co.weltalin.android.finance.presentation.widget.stockranking;

import app.widget.stockranking.RankingWidgetUpdater;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinStockRankingRemoteViewsService;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import app.model.Ranking;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import app.analytics.pagelog.SettingsStore;

public class StockRankingWidgetWorker extends ListenableWorker {
    public static class RankingStockHolder {
        public final GetRankingStock rankingStock;

        public RankingStockHolder(GetRankingStock rankingStock) {
            this.rankingStock = rankingStock;
        }
    }

    /**
     * Always signs the value and keeps two decimals with grouping: 1234.5 becomes "+1,234.50" and
     * -0.5 becomes "-0.50".
     */
    public static final DecimalFormat changeFormat
            = new DecimalFormat("+#,##0.00;-#,##0.00");
    /**
     * Groups thousands and shows up to two decimals, dropping trailing zeros: 1234.5 becomes
     * "1,234.5" and 1000 becomes "1,000".
     */
    public static final DecimalFormat valueFormat
            = new DecimalFormat("#,###.##;-#,###.##");
    /**
     * Shows month and day without leading zeros, then 24-hour time; updateWidgetView uses it for
     * the refresh stamp in the header.
     */
    public static final SimpleDateFormat dateFormat
            = new SimpleDateFormat("M/d HH:mm", Locale.JAPAN);

    public String label = "";

    /**
     * Maps widget id to ranking type, one entry per widget, so a later type for the same widget
     * replaces the earlier one.
     */
    public static final HashMap<Integer, Integer> pendingTypes = new HashMap<>();

    public static boolean screenOn = true;
    public static boolean receiverRegistered = false;

    public final GetRankingStock rankingStock;

    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                screenOn = false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                screenOn = true;

                // Each stored type is unboxed before enqueueing; the map is cleared only after the
                // loop, so its key set is not modified while it is being iterated.
                for (int appWidgetId : pendingTypes.keySet()) {
                    int type = pendingTypes.get(appWidgetId);
                    enqueueWidgetUpdate(context, appWidgetId, type);
                }
                pendingTypes.clear();
            }
        }
    };

    public StockRankingWidgetWorker(
            Context context,
            WorkerParameters params,
            GetRankingStock rankingStock
    ) {
        super(context, params);

        this.rankingStock = rankingStock;

        // Registration uses the application context so the receiver outlives this worker; the
        // static flag stops later workers from registering it again.
        if (!receiverRegistered) {
            IntentFilter screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            getApplicationContext().registerReceiver(screenReceiver, screenOnFilter);
            getApplicationContext().registerReceiver(screenReceiver, screenOffFilter);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStopped() {
        rankingStock.cancel();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        int rankingType;

        Data data = getInputData();
        int appWidgetId = data.getInt("appWidgetId", -1);
        // Both the id and the type fall back to -1 when their key is missing.
        rankingType = data.getInt("type", -1);

        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(
                new RankingWidgetUpdater(this, appWidgetId, rankingType)
        );
    }

    public final void updateWidgetView(Ranking ranking, int appWidgetId, int type) {
        // The total is formatted first and then inserted into the stock_ranking_total_label string
        // through its format placeholder.
        String totalLabel = YFinTopActivity.Utils.formatNumberWithZeroOption(ranking.total, false, 0, 0, true);
        totalLabel = String.format(getApplicationContext().getString(R.string.stock_ranking_total_label), totalLabel);

        RemoteViews views = new RemoteViews(getApplicationContext().getPackageName(), R.layout.layout_stock_ranking_widget);
        views.setTextViewText(R.id.datetime, dateFormat.format(new Date()));
        views.setTextViewText(R.id.list_info, totalLabel);

        Intent remoteAdapterIntent = new Intent(getApplicationContext(), YFinStockRankingRemoteViewsService.class);
        // This extra tells the adapter service which widget it serves. The toUri call that follows
        // copies the extra into the data URI, so intents for different widgets are no longer
        // filter-equal, and each widget gets its own adapter binding.
        remoteAdapterIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Intentが個別に扱われるようにデータを設定しておく
        remoteAdapterIntent.setData(Uri.parse(remoteAdapterIntent.toUri(Intent.URI_INTENT_SCHEME)));

        // store the ranking items as JSON under a key per widget
        SettingsStore.getPreferences(getApplicationContext())
                .writeString(
                        getApplicationContext().getString(R.string.widget_pref_stock_key) + appWidgetId,
                        new Gson().toJson(ranking.items)
                );

        // The items JSON is stored just above this line under widget_pref_stock_key followed by
        // the widget id (for widget 42, the key text plus "42"). That write happens before the
        // adapter is attached and before the final notify call asks the list to reload.
        views.setRemoteAdapter(R.id.list, remoteAdapterIntent);
        // When the adapter reports zero items, empty_view is shown in place of the list.
        views.setEmptyView(R.id.list, R.id.empty_view);

        Intent stockDetailIntent = new Intent(getApplicationContext(), MainActivity.class);
        stockDetailIntent.putExtra("fragment_type", "stock_detail");
        stockDetailIntent.putExtra("widget_type", "ranking");
        stockDetailIntent.setAction(Intent.ACTION_MAIN);
        int requestCode = 0;
        // reuse pre-existing PendingIntent
        int postFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 a mutability flag is required, and this template must be mutable because
        // each list item's fill-in intent adds its own extras to it at tap time. FLAG_MUTABLE
        // exists only from that version, so it is added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            postFlags |= PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent stockDetailPendingIntent = PendingIntent.getActivity(
                getApplicationContext(), requestCode, stockDetailIntent, postFlags
        );
        views.setPendingIntentTemplate(R.id.list, stockDetailPendingIntent);

        Intent stockRankingIntent = new Intent(getApplicationContext(), MainActivity.class);
        stockRankingIntent.putExtra("fragment_type", "stock_ranking");
        stockRankingIntent.putExtra("ranking_type", type);
        stockRankingIntent.putExtra("widget_type", "ranking");
        stockRankingIntent.setAction(Intent.ACTION_MAIN);
        stockRankingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using the type as the MIME type keeps each ranking type's PendingIntent distinct under
        // the shared request code 0, since matching ignores extras. Type 2 becomes "2", so widgets
        // showing types 1 and 2 cannot overwrite each other's ranking_type extra through
        // FLAG_UPDATE_CURRENT. It also keeps this intent distinct from the detail template, which
        // has no type.
        stockRankingIntent.setType(String.valueOf(type));
        PendingIntent stockRankingPendingIntent = PendingIntent.getActivity(
                getApplicationContext(), requestCode, stockRankingIntent, postFlags
        );
        views.setOnClickPendingIntent(R.id.layout_ranking_title, stockRankingPendingIntent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        appWidgetManager.updateAppWidget(appWidgetId, views);
        // updateAppWidget alone does not reload a collection; this call makes the list's
        // RemoteViewsFactory run onDataSetChanged again.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.list);
    }

    public static void enqueueWidgetUpdate(
            Context context,
            int appWidgetId,
            int type
    ) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("appWidgetId", appWidgetId);
        dataMap.put("type", type);

        Data data = new Data(dataMap);
        Data.toByteArrayInternal(data);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(StockRankingWidgetWorker.class);
        builder.setInputData(data);
        // The tag lets every ranking widget request built here be queried or cancelled together.
        builder.addTag("worker_tag_stock_ranking_widget");
        WorkRequest updateWorkRequest = builder.build();

        WorkManagerImpl.getInstance(context).enqueue(updateWorkRequest);
    }
}
