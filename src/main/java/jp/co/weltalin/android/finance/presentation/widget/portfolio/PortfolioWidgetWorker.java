/*
 * Keeps a portfolio home-screen widget up to date through WorkManager one-time jobs.
 * enqueueWidgetUpdate packs a widget id and a portfolio id into input data under the keys
 * "appWidgetId" and "portfolioId". startWork reads them back into instance fields and hands the
 * worker to PortfolioUpdateAction, whose completer resolves the returned future, while
 * updateWidgetView draws the loaded layout with a tap target into that widget. A process-wide
 * screen receiver, registered by the first worker constructed, tracks screenOn and, when the
 * screen turns on, re-enqueues every widget held in pendingWidgets.
 */
package jp.co.weltalin.android.finance.presentation.widget.portfolio;

import app.widget.portfolio.update.PortfolioUpdateAction;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.Map;

import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.PortfolioWidgetContract;
import jp.co.weltalin.android.finance.presentation.wedget.portfolio.PortfolioWidgetPresenter;

public class PortfolioWidgetWorker extends ListenableWorker {
    public CustomLogSender logSender;
    public HashMap<String, String> params;
    public int pendingCountA;
    public int pendingCountB;
    public int pendingCountC;
    public final PortfolioWidgetContract.Presenter presenter;

    /**
     * startWork fills both ids before the update action runs, so the action reads them from this
     * worker; appWidgetId stays -1 when the input lacks the key.
     */
    public String portfolioId = null;
    public int appWidgetId = -1;

    public static boolean screenOn = true;
    /**
     * Maps widget id to portfolio id and is keyed by widget id, so it holds at most one entry per
     * widget and a later entry for the same widget replaces an earlier one.
     */
    public static HashMap<Integer, String> pendingWidgets = new HashMap<>();
    /**
     * Static, so the receiver is registered once per process rather than once per worker instance.
     */
    public static boolean receiverRegistered = false;

    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                screenOn = false;
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                screenOn = true;

                // Each pending widget gets its own work request. The map is cleared only after the
                // loop, so keys are not removed while they are being iterated, and each widget is
                // enqueued once per screen-on.
                for (int appWidgetId : pendingWidgets.keySet()) {
                    String portfolioId = pendingWidgets.get(appWidgetId);
                    enqueueWidgetUpdate(context, appWidgetId, portfolioId);
                }
                pendingWidgets.clear();
            }
        }
    };

    public static class PresenterHolder {
        public final PortfolioWidgetContract.Presenter presenter;

        public PresenterHolder(PortfolioWidgetContract.Presenter presenter) {
            this.presenter = presenter;
        }
    }

    public PortfolioWidgetWorker(
            Context context,
            WorkerParameters params,
            PortfolioWidgetContract.Presenter presenter
    ) {
        super(context, params);
        this.presenter = presenter;

        // Registering on the application context keeps the receiver alive after this short-lived
        // worker finishes; the static flag stops later workers from registering it again.
        if (!receiverRegistered) {
            IntentFilter screenOnFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            IntentFilter screenOffFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            getApplicationContext().registerReceiver(screenReceiver, screenOnFilter);
            getApplicationContext().registerReceiver(screenReceiver, screenOffFilter);
            receiverRegistered = true;
        }
    }

    /**
     * Requires the presenter to be a PortfolioWidgetPresenter; any other implementation makes this
     * cast throw ClassCastException.
     */
    @Override
    public void onStopped() {
        ((PortfolioWidgetPresenter) presenter).clear();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        Data data = getInputData();
        // These keys must match the ones written by enqueueWidgetUpdate; a missing portfolioId
        // yields null.
        appWidgetId = data.getInt("appWidgetId", -1);
        portfolioId = data.getString("portfolioId");

        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new PortfolioUpdateAction(this));
    }

    public final void updateWidgetView(String portfolioId, int appWidgetId) {
        RemoteViews views = new RemoteViews(getApplicationContext().getPackageName(), R.layout.layout_portfolio_widget);
        // All three state layouts are set explicitly, with only the available one shown, whatever
        // their visibility in the layout file.
        views.setViewVisibility(R.id.layout_empty, View.GONE);
        views.setViewVisibility(R.id.layout_error, View.GONE);
        views.setViewVisibility(R.id.layout_available, View.VISIBLE);

        Intent portfolioIntent = new Intent(getApplicationContext(), MainActivity.class);
        portfolioIntent.putExtra("fragment_type", "portfolio");
        portfolioIntent.putExtra("portfolio_id", portfolioId);
        portfolioIntent.setAction(Intent.ACTION_MAIN);
        portfolioIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // PendingIntent matching ignores extras but compares the type, so using the portfolio id
        // as the type gives each portfolio its own PendingIntent despite the shared request code
        // 0. Take widgets on portfolios "A" and "B": without a type, both would resolve to one
        // PendingIntent, FLAG_UPDATE_CURRENT would let B's extras replace A's, and tapping A would
        // open B. A null portfolio id leaves no type.
        portfolioIntent.setType(portfolioId);
        int requestCode = 0;
        // reuse pre-existing PendingIntent
        int postFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(), requestCode, portfolioIntent, postFlags
        );
        views.setOnClickPendingIntent(R.id.widget_portfolio_container, pendingIntent);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    public static void enqueueWidgetUpdate(
            Context context,
            int appWidgetId,
            String portfolioId
    ) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("appWidgetId", appWidgetId);
        dataMap.put("portfolioId", portfolioId);

        Data data = new Data(dataMap);
        Data.toByteArrayInternal(data);

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(PortfolioWidgetWorker.class);
        builder.setInputData(data);
        // The tag groups every portfolio widget request built here, so they can be queried or
        // cancelled together through WorkManager.
        builder.addTag("worker_tag_portfolio_widget");
        WorkRequest updateWorkRequest = builder.build();

        WorkManagerImpl.getInstance(context).enqueue(updateWorkRequest);
    }
}
