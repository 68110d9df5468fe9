/*
 * Refreshes a single-stock quote widget through WorkManager one-time jobs. enqueueWidgetUpdate
 * stores a widget id and a stock code under "appWidgetId" and "code". startWork reads them and
 * passes them, with the worker, to QuoteUpdateAction, whose completer resolves the returned
 * future. updateWidgetView then draws a QuoteInfo into the widget, with a tap that opens the stock
 * detail screen. onStopped cancels the GetWelnoVan use case held by the worker. A process-wide
 * screen receiver, registered by the first worker constructed, tracks screenOn and, on screen-on,
 * re-enqueues each widget waiting in pendingWidgets before emptying the map.
 */
package jp.co.weltalin.android.finance.presentation.widget.quote;

import app.widget.quote.update.QuoteUpdateAction;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.RemoteViews;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import g.h.a.g_2;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import app.analytics.pagelog.SettingsStore;

public class QuoteWidgetWorker extends ListenableWorker {
    public static class WelnoVanHolder {
        public final GetWelnoVan welnoVan;

        public WelnoVanHolder(GetWelnoVan welnoVan) {
            this.welnoVan = welnoVan;
        }
    }

    public CustomLogSender logSender;
    public HashMap<String, String> params;
    public final GetWelnoVan welnoVan;

    /**
     * Maps widget id to stock code and holds at most one pending code per widget, so a later code
     * for the same widget replaces the earlier one.
     */
    public static final HashMap<Integer, String> pendingWidgets = new HashMap<>();
    public static final SimpleDateFormat dateFormat
            = new SimpleDateFormat("M/d HH:mm", Locale.JAPAN);

    public static boolean screenOn = true;
    public static boolean receiverRegistered = false;

    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                screenOn = false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                screenOn = true;

                // The loop runs first and the map is cleared afterwards, so the key set is not
                // changed mid-loop; each waiting widget gets exactly one request per screen-on.
                for (int appWidgetId : pendingWidgets.keySet()) {
                    String code = pendingWidgets.get(appWidgetId);
                    enqueueWidgetUpdate(context, appWidgetId, code);
                }
                pendingWidgets.clear();
            }
        }
    };

    public QuoteWidgetWorker(
            Context context,
            WorkerParameters params,
            GetWelnoVan welnoVan
    ) {
        super(context, params);
        this.welnoVan = welnoVan;

        // The receiver is registered on the application context so it outlives this worker; the
        // static flag limits registration to the first worker constructed in the process.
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
        // Stops the use case when WorkManager stops this work, for example on cancellation or when
        // constraints are no longer met.
        welnoVan.cancel();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        Data data = getInputData();
        // The id falls back to -1 and the code to null when a key is missing. Both values go
        // straight to the action instead of being stored on the worker.
        int appWidgetId = data.getInt("appWidgetId", -1);
        String code = data.getString("code");

        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(
                new QuoteUpdateAction(this, appWidgetId, code)
        );
    }

    public final void updateWidgetView(int appWidgetId, QuoteInfo quote) {
        RemoteViews views = new RemoteViews(getApplicationContext().getPackageName(), R.layout.layout_widget_quote);

        // All five texts come from QuoteInfo, whose constructor fills them with the no_data
        // string, so any field the caller never sets shows that placeholder.
        views.setTextViewText(R.id.price, quote.price);
        views.setTextViewText(R.id.diff, quote.diff);
        views.setTextViewText(R.id.daily_open, quote.dailyOpen);
        views.setTextViewText(R.id.volume, quote.volume);
        views.setTextViewText(R.id.code_name, quote.codeName);

        // Only results 0, 1 and 2 pick an icon; any other result sets nothing, so the icon keeps
        // whatever the layout defines. The icons for 0 and 1 are looked up through SettingsStore
        // with the application context rather than being fixed drawables.
        switch (g_2.l(quote.trend)) {
            case 2:
                views.setImageViewResource(R.id.trend_icon, R.drawable.icn_decline);
                break;
            case 0:
                views.setImageViewResource(R.id.trend_icon, SettingsStore.getSecondaryIcon(getApplicationContext()));
                break;
            case 1:
                views.setImageViewResource(R.id.trend_icon, SettingsStore.getThemeIcon(getApplicationContext()));
                break;
        }

        Intent stockDetailIntent = new Intent(getApplicationContext(), MainActivity.class);
        stockDetailIntent.putExtra("fragment_type", "stock_detail");
        stockDetailIntent.putExtra("code", quote.code);
        stockDetailIntent.putExtra("widget_type", "stock");
        stockDetailIntent.putExtra("ult_event", "widget_stock_onTap");
        stockDetailIntent.setAction(Intent.ACTION_MAIN);
        stockDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The stock code is used as the MIME type because PendingIntent matching compares the type
        // but not extras. Widgets for codes "A" and "B" therefore get separate PendingIntents
        // under request code 0, and FLAG_UPDATE_CURRENT cannot overwrite one widget's code extra
        // with another's.
        stockDetailIntent.setType(quote.code);
        int requestCode = 0;
        // reuse pre-existing PendingIntent
        int postFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(), requestCode, stockDetailIntent, postFlags
        );
        views.setOnClickPendingIntent(R.id.widget_quote_container, pendingIntent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public static void enqueueWidgetUpdate(
            Context context,
            int appWidgetId,
            String code
    ) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("appWidgetId", appWidgetId);
        dataMap.put("code", code);

        Data data = new Data(dataMap);
        Data.toByteArrayInternal(data);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(QuoteWidgetWorker.class);
        builder.setInputData(data);
        // The tag lets every quote widget request built here be queried or cancelled together.
        builder.addTag("worker_tag_quote_widget");
        WorkRequest updateWorkRequest = builder.build();

        WorkManagerImpl.getInstance(context).enqueue(updateWorkRequest);
    }

    /**
     * A plain holder for one quote's display strings and trend value, which updateWidgetView
     * renders.
     */
    public static class QuoteInfo {
        public String code;
        public String price;
        public String diff;
        public String dailyOpen;
        public String volume;
        public int trend;
        public String codeName;

        public QuoteInfo(Context context) {
            // Every text starts as the no_data string, so a quote built from partial data still
            // renders readable placeholders, and trend starts at 3.
            String noData = context.getString(R.string.no_data);
            code = noData;
            price = noData;
            diff = noData;
            dailyOpen = noData;
            volume = noData;
            trend = 3;
            codeName = noData;
        }
    }
}
