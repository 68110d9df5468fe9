/*
 * Success callback of the single-stock related-article search. It builds the widget's RemoteViews
 * from the response and pushes them through AppWidgetManager. With no articles, it shows the
 * internal message view and hides the list. Otherwise it sets the update time, writes the article
 * list as JSON to preferences under a per-widget key, and binds the list view to the remote views
 * service with an intent carrying the widget id. It also sets a row click template that opens
 * MainActivity. The completer is handed to AppHelpers.enqueueSuccessResult after either branch,
 * and also when the id is at or below zero.
 */
package app.widget.news.individual;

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

import java.util.List;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinNewsIndividualRemoteViewsService;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticles;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;

// Shows the fetched related articles in the widget.
public final class NewsWidgetRenderer implements Function1 {
    public final NewsIndividualWidgetWorker worker;
    public final int appWidgetId;
    public final CallbackToFutureAdapter.Completer callback;
    public NewsWidgetRenderer(NewsIndividualWidgetWorker worker, int appWidgetId, CallbackToFutureAdapter.Completer callback) {
        this.worker = worker;
        this.appWidgetId = appWidgetId;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        GetNewsSearchItemRelatedArticle.Response response = (GetNewsSearchItemRelatedArticle.Response) p1;
        
        final NewsArticles newsArticles = response.getNewsArticles();

        // An id at or below zero skips all drawing, but the work is still finished at the end.
        if (appWidgetId > 0) {
            List<NewsArticle> articles = newsArticles.getValues();
            RemoteViews remoteViews = new RemoteViews(worker.getApplicationContext().getPackageName(), R.layout.yfin_widget_individual_news_list);
            Intent serviceIntent = new Intent(worker.getApplicationContext(), YFinNewsIndividualRemoteViewsService.class);
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Setting the data to the intent's own URI form makes intents for different widget ids
            // unequal under Intent.filterEquals. This way the system does not treat the list
            // bindings of two widgets as the same intent.
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            // An empty list shows the message view and hides the list. The stored article JSON for
            // this widget is not written on this branch.
            if (articles.size() == 0) {
                remoteViews.setViewVisibility(R.id.yfinWidgetInternalMessage, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.newsWidgetListView, View.GONE);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(worker.getApplicationContext());
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.newsWidgetListView);
            } else {
                // The update time text is the formatter's output passed unchanged through the "%s"
                // format.
                String date = DateFormatter.formatDate(0);
                String formatString = "%s";
                String updateTimeMessage = String.format(formatString, date);
                remoteViews.setTextViewText(R.id.newsWidgetTime, updateTimeMessage);
                
                Context context = worker.getApplicationContext();
                YSimpleSharedPreferences preferences = SettingsStore.getPreferences(context);
                Gson gson = new Gson();
                // Articles are stored per widget for the list's RemoteViewsService.
                String key = AppHelpers.appendResourceString(context, 2131756384, new StringBuilder(), appWidgetId);
                // Gson serializes the whole article list. The JSON is written before the adapter
                // is bound and notified below, so the service can read the new list when it
                // reloads.
                String savaData = gson.toJson(articles);
                preferences.writeString(key, savaData);
                remoteViews.setRemoteAdapter(R.id.newsWidgetListView, serviceIntent);

                if (appWidgetId > 0) {
                    Intent intentToFillIn = new Intent(worker.getApplicationContext(), MainActivity.class);
                    intentToFillIn.putExtra("widget_type", "stock_news");
                    // NEW_TASK lets the activity start from a non-activity context. CLEAR_TOP
                    // brings an existing MainActivity forward instead of stacking another.
                    intentToFillIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intentToFillIn.setAction(Intent.ACTION_MAIN);
                    
                    // FLAG_UPDATE_CURRENT makes an existing matching pending intent take the new
                    // extras instead of keeping the old ones.
                    int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                    if (android.os.Build.VERSION.SDK_INT >= 31) {
                        pendingFlags |= 33554432;
                    }
                    
                    // The widget id is the request code, so each widget gets its own pending
                    // intent instead of sharing one. List rows fill in this template when clicked.
                    PendingIntent pendingIntentTemplate = PendingIntent.getActivity(worker.getApplicationContext(), appWidgetId, intentToFillIn, pendingFlags);
                    remoteViews.setPendingIntentTemplate(R.id.newsWidgetListView, pendingIntentTemplate);
                }
                
                // updateAppWidget replaces the widget's views. notifyAppWidgetViewDataChanged
                // makes the list reload from the service.
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(worker.getApplicationContext());
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.newsWidgetListView);
            }
        }

        // Reached after both branches and for ids at or below zero, so the work ends as successful
        // even when nothing was drawn.
        AppHelpers.enqueueSuccessResult(callback);
        return Unit.INSTANCE;
    }
}
