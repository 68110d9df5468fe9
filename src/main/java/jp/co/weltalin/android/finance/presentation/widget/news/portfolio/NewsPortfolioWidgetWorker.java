/*
 * A WorkManager worker that refreshes a portfolio news widget. enqueueUpdate packs a widget id and
 * portfolio id into input Data. startWork copies them into the appWidgetId and portfolioId fields
 * and hands the worker itself to StartPortfolioNewsJob. Two methods push RemoteViews to
 * AppWidgetManager: setPortfolioClickIntent shows a default layout that opens the portfolio
 * screen, and updateWidgetViews saves the articles as JSON under a per-widget preference key,
 * binds the list to a remote views service and sets the item click template. The screen receiver
 * here is static and is registered once, with separate filters for on and off. onStopped cancels
 * the use case and clears the presenter.
 */
package jp.co.weltalin.android.finance.presentation.widget.news.portfolio;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.SettingsStore;
import app.widget.news.portfolio.StartPortfolioNewsJob;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetRemoteViewsService;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.NewsPortfolioWidgetContract;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.NewsPortfolioWidgetPresenter;

public class NewsPortfolioWidgetWorker extends ListenableWorker {

    public CustomLogSender customLogSender;

    public HashMap<String, String> logParams;

    public final GetNewsSearchItemRelatedArticle relatedArticleUseCase;

    public final NewsPortfolioWidgetContract.Presenter presenter;

    /**
     * True only on the instance whose constructor registered the receiver.
     */
    public boolean registered = false;

    /**
     * Unlike the other flags, this one is private. It stops the static receiver from being
     * registered again by later instances.
     */
    private static boolean receiverRegistered = false;

    /**
     * Null until startWork assigns it from input data.
     */
    public String portfolioId = null;

    /**
     * Stays at -1 until startWork runs, and also when the key is missing.
     */
    public int appWidgetId = -1;

    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> appWidgetPortfolioIds = new HashMap<>();

    public static boolean screenOn = true;

    /**
     * A single static receiver serves every instance, so it touches only static state.
     */
    public static final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                screenOn = false;
                return;
            }

            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                screenOn = true;

                // Re-enqueue the updates held back while the screen was off
                for (int appWidgetId : appWidgetPortfolioIds.keySet()) {
                    enqueueUpdate(context, appWidgetId, appWidgetPortfolioIds.get(appWidgetId));
                }
                // Cleared after the loop, since removing entries during iteration over keySet
                // would throw ConcurrentModificationException.
                appWidgetPortfolioIds.clear();
            }
        }
    };

    public static void enqueueUpdate(Context context, int appWidgetId, String portfolioId) {

        Map<String, Object> map = new HashMap();
        map.put("appWidgetId", appWidgetId);
        map.put("portfolioId", portfolioId);
        Data data = new Data.Builder().putAll(map).build();
        Data.toByteArrayInternal(data);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NewsPortfolioWidgetWorker.class);
        builder.setInputData(data);
        builder.addTag("worker_tag_news_portfolio_widget");
        WorkManagerImpl.getInstance(context).enqueue(builder.build());
    }

    public NewsPortfolioWidgetWorker(Context context, WorkerParameters workerParams,
                                     GetNewsSearchItemRelatedArticle relatedArticleUseCase,
                                     NewsPortfolioWidgetContract.Presenter presenter) {
        super(context, workerParams);
        this.relatedArticleUseCase = relatedArticleUseCase;
        this.presenter = presenter;

        if (!receiverRegistered) {
            // Each filter carries one action. Registering the same receiver twice delivers both
            // actions to it.
            IntentFilter onFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            IntentFilter offFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            getApplicationContext().registerReceiver(screenReceiver, onFilter);
            getApplicationContext().registerReceiver(screenReceiver, offFilter);
            receiverRegistered = true;
            this.registered = true;
        }
    }

    @Override
    public ListenableFuture<Result> startWork() {

        Data inputData = getInputData();
        this.appWidgetId = inputData.getInt("appWidgetId", -1);
        this.portfolioId = inputData.getString("portfolioId");
        // The fields are assigned before the job is created because the job receives only this
        // worker.
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new StartPortfolioNewsJob(this));
    }

    @Override
    public void onStopped() {
        relatedArticleUseCase.cancel();
        ((NewsPortfolioWidgetPresenter) presenter).clear();
    }

    /**
     * Replaces the widget with the default layout, hiding the list and the empty view, and makes
     * the whole root open MainActivity on the portfolio screen for portfolioId.
     */
    public final void setPortfolioClickIntent(String portfolioId, int appWidgetId) {

        RemoteViews views = new RemoteViews(getApplicationContext().getPackageName(),
                R.layout.yfin_widget_news_portfolio);
        views.setViewVisibility(R.id.yfin_widget_news_portfolio_listview, View.GONE);
        views.setViewVisibility(R.id.yfin_widget_news_portfolio_empty_view, View.GONE);
        views.setViewVisibility(R.id.yfin_widget_portfolio_default_layout, View.VISIBLE);

        Intent portfolioActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
        portfolioActivityIntent.putExtra("fragment_type", "portfolio");
        portfolioActivityIntent.putExtra("portfolio_id", portfolioId);
        // Using appWidgetId as the request code keeps one PendingIntent per widget, each with its
        // own portfolio_id extra. It is immutable because nothing fills this intent in.
        PendingIntent mainPendingIntent = PendingIntent.getActivity(
                getApplicationContext(),
                appWidgetId,
                portfolioActivityIntent.setAction(Intent.ACTION_MAIN).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.yfin_widget_news_root, mainPendingIntent);

        AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
        // updateAppWidget replaces the widget's entire layout with these views.
        manager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Builds the full widget layout for one widget. With an empty portfolio id it shows the
     * default layout; otherwise it stores the list and binds it to the list view.
     */
    public final void updateWidgetViews(List<NewsArticle> list, String portfolioId, int appWidgetId) {

        RemoteViews views =
                new RemoteViews(getApplicationContext().getPackageName(), R.layout.yfin_widget_news_portfolio);

        views.setTextViewText(R.id.yfin_widget_updated_time, DateFormatter.format(0));

        // A null or empty portfolio id shows only the default layout, and nothing is written to
        // preferences.
        if (TextUtils.isEmpty(portfolioId)) {
            views.setViewVisibility(R.id.yfin_widget_portfolio_default_layout, View.VISIBLE);
            views.setViewVisibility(R.id.yfin_widget_news_portfolio_listview, View.GONE);
            AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
            manager.updateAppWidget(appWidgetId, views);
            return;
        }

        // Save the articles so the list's remote views service can read them
        YSimpleSharedPreferences pref = SettingsStore.getPreferences(getApplicationContext());
        Gson gson = new Gson();
        String string = gson.toJson(list);
        // The key is the resource string followed by the widget id; for id 12 it is that text with
        // "12" appended. This gives one saved list per widget, and a later write overwrites it.
        pref.writeString(getApplicationContext().getString(R.string.widget_saved_news_pf) + appWidgetId, string);

        // The portfolio id itself is shown as the name text.
        views.setTextViewText(R.id.yfin_widget_pf_name, portfolioId);

        Intent serviceIntent = new Intent(getApplicationContext(), YFinNewsPortfolioWidgetRemoteViewsService.class);
        serviceIntent.putExtra("appWidgetId", appWidgetId);
        // Intents that differ only in extras compare as equal. Setting the data to the intent's
        // own URI form (1 is Intent.URI_INTENT_SCHEME) makes each widget id's intent distinct, so
        // each widget gets its own list factory.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(1)));
        views.setRemoteAdapter(R.id.yfin_widget_news_portfolio_listview, serviceIntent);
        // The empty view is shown whenever the list adapter has no items.
        views.setEmptyView(
                R.id.yfin_widget_news_portfolio_listview, R.id.yfin_widget_news_portfolio_empty_view);

        // The first headline and the click template are set only when there is at least one
        // article.
        if (list.size() > 0) {
            views.setViewVisibility(R.id.yfin_widget_news_portfolio_listview, View.VISIBLE);
            views.setTextViewText(R.id.yfin_widget_portfolio_first_headline,
                    list.get(0).getHeadline());

            Intent clickIntent = new Intent(getApplicationContext(), MainActivity.class);
            clickIntent.putExtra("fragment_type", "news");
            clickIntent.putExtra("widget_type", "pf_news");
            clickIntent.setAction(Intent.ACTION_MAIN).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The template must be mutable so that list items' fill-in intents can add their
            // extras. From Android S mutability must be stated explicitly, while earlier versions
            // default to mutable.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = flag | PendingIntent.FLAG_MUTABLE;
            }
            // Using appWidgetId as the request code keeps a separate template per widget.
            views.setPendingIntentTemplate(R.id.yfin_widget_news_portfolio_listview,
                    PendingIntent.getActivity(getApplicationContext(), appWidgetId, clickIntent, flag));
        }

        AppWidgetManager manager = AppWidgetManager.getInstance(getApplicationContext());
        manager.updateAppWidget(appWidgetId, views);
        // This makes the list's remote views service reload the JSON just saved, not only redraw
        // the layout.
        manager.notifyAppWidgetViewDataChanged(appWidgetId,
                R.id.yfin_widget_news_portfolio_listview);
    }

    /**
     * Bundles the related-article use case and the presenter as one value.
     */
    public static class PortfolioArgs {
        public final GetNewsSearchItemRelatedArticle relatedArticleUseCase;
        public final NewsPortfolioWidgetContract.Presenter presenter;

        public PortfolioArgs(GetNewsSearchItemRelatedArticle relatedArticleUseCase,
                             NewsPortfolioWidgetContract.Presenter presenter) {
            this.relatedArticleUseCase = relatedArticleUseCase;
            this.presenter = presenter;
        }
    }
}
