/*
 * Success handler for the news search: it redraws one category widget from the response, then
 * completes the work as success. With a non-empty article list and a positive widget id, it builds
 * RemoteViews, stamps the update time and sets the category title. It also saves the articles as
 * JSON under a per-widget key, binds the list to YFinNewsCategoryRemoteViewsService and attaches a
 * click template that opens MainActivity. It then pushes the views and asks the list to reload. An
 * empty list leaves the widget unchanged, and the completer is set as success whenever invoke
 * returns normally.
 */
package app.widget.newscategory;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import app.analytics.pagelog.DateFormatter;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;
import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinNewsCategoryRemoteViewsService;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.entity.news.search.NewsArticle;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle;
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity;
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetNewsUpdater implements Function1 {

    public final NewsCategoryWidgetWorker worker;
    public final int appWidgetId;
    public final int categoryId;
    public final CallbackToFutureAdapter.Completer completer;

    public WidgetNewsUpdater(NewsCategoryWidgetWorker worker, int appWidgetId, int categoryId, CallbackToFutureAdapter.Completer completer) {
        this.worker = worker;
        this.appWidgetId = appWidgetId;
        this.categoryId = categoryId;
        this.completer = completer;
    }

    @Override
    public final Object invoke(Object value) {
        ListenableWorker worker = this.worker;
        int i = this.appWidgetId;
        int i2 = this.categoryId;
        CallbackToFutureAdapter.Completer completer = this.completer;
        GetNewsSearchArticle.Response response = (GetNewsSearchArticle.Response) value;
        Objects.requireNonNull(worker);
        // isEmpty is called on this list directly, so the path expects getValues to return a list,
        // not null.
        List<NewsArticle> list = response.getNewsArticles().getValues();
        if (!list.isEmpty() && i > 0) {
            RemoteViews buildRemoteViews = new RemoteViews(worker.getApplicationContext().getPackageName(), 2131493393);
            Intent intent = new Intent(worker.getApplicationContext(), YFinNewsCategoryRemoteViewsService.class);
            intent.putExtra("appWidgetId", i);
            // toUri folds the extras, appWidgetId included, into the data URI. Intent equality
            // ignores extras, so without this step the adapter intents of different widgets would
            // compare as equal.
            intent.setData(Uri.parse(intent.toUri(1)));
            // formatDay(0) supplies the last-update text; %s inserts it unchanged.
            buildRemoteViews.setTextViewText(R.id.widgetLastUpdateTextView, String.format("%s", DateFormatter.formatDay(0)));
            // The category is looked up again from categoryId. An unknown id throws here, before
            // the completer is set.
            NewsCategory fromItemId = NewsCategory.Companion.findByItemId(i2);
            Resources resources = worker.getApplicationContext().getResources();
            String string;
            // The title is chosen by the category's enum position: ordinals 0 to 5 each read their
            // own string resource, and any other ordinal gets an empty title. For example, ordinal
            // 2 reads 2131757389.
            switch (fromItemId.ordinal()) {
                case 0: {
                    string = resources.getString(2131757387);
                    break;
                }
                case 1: {
                    string = resources.getString(2131757390);
                    break;
                }
                case 2: {
                    string = resources.getString(2131757389);
                    break;
                }
                case 3: {
                    string = resources.getString(2131757391);
                    break;
                }
                case 4: {
                    string = resources.getString(2131757392);
                    break;
                }
                case 5: {
                    string = resources.getString(2131757388);
                    break;
                }
                default: {
                    string = "";
                    break;
                }
            }
            buildRemoteViews.setTextViewText(R.id.textView, string);
            Context context = worker.getApplicationContext();
            YSimpleSharedPreferences preferences = SettingsStore.getPreferences(context);
            Gson gson = new Gson();
            // The key is built from a string resource and the widget id, so each widget keeps its
            // own JSON copy of the whole article list, replaced on every refresh.
            preferences.writeString(AppHelpers.appendResourceString(context, 2131756329, new StringBuilder(), i), gson.toJson(list));
            buildRemoteViews.setRemoteAdapter(R.id.widgetNewsListView, intent);
            if (i > 0) {
                // The PendingIntent flags are picked by SDK level, switching at 31.
                final int flags = Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728;
                Intent categoryIntent = new Intent(worker.getApplicationContext(), MainActivity.class);
                categoryIntent.putExtra("widget_type", "cat_news");
                categoryIntent.setFlags(67108864 | 268435456);
                categoryIntent.setAction("android.intent.action.MAIN");
                // The widget id is the request code, so each widget gets its own PendingIntent
                // instead of sharing one.
                final PendingIntent activity = PendingIntent.getActivity(
                    worker.getApplicationContext(),
                    i,
                    categoryIntent,
                    flags
                );
                // Items in a RemoteViews collection take their click action from this template on
                // the list view, completed by each item's fill-in intent.
                buildRemoteViews.setPendingIntentTemplate(R.id.widgetNewsListView, activity);
            }
            AppWidgetManager instance = AppWidgetManager.getInstance(worker.getApplicationContext());
            instance.updateAppWidget(i, buildRemoteViews);
            // updateAppWidget replaces the widget's views, and notifyAppWidgetViewDataChanged then
            // makes the list's adapter reload its data.
            instance.notifyAppWidgetViewDataChanged(i, R.id.widgetNewsListView);
        }
        // This line is also reached for an empty list or a non-positive id, so those responses
        // still finish the work as success.
        AppHelpers.enqueueSuccessResult(completer);
        return Unit.INSTANCE;
    }
}
