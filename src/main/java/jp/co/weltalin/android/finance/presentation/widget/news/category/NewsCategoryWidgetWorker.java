/*
 * A WorkManager worker that refreshes a news category widget. enqueueUpdate packs a widget id and
 * type into input Data and enqueues a tagged one-time request. startWork reads them back, with -1
 * for a missing key, and hands them to NewsCategoryWidgetTask through CallbackToFutureAdapter,
 * whose completer ends the work. The first instance constructed registers a screen on/off receiver
 * on the application context. That receiver keeps the static screenOn flag current, and when the
 * screen turns on it re-enqueues every entry in appWidgetTypes and then empties the map. onStopped
 * cancels the article use case.
 */
package jp.co.weltalin.android.finance.presentation.widget.news.category;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.WorkerParameters;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import app.widget.newscategory.NewsCategoryWidgetTask;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle;

public class NewsCategoryWidgetWorker extends ListenableWorker {

    public ExecutorService executor;

    public final GetNewsSearchArticle articleUseCase;

    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, Integer> appWidgetTypes = new HashMap<>();

    /**
     * Static, so the receiver is registered once per process. The receiver registered is the one
     * belonging to the first instance.
     */
    public static boolean receiverRegistered = false;

    /**
     * Starts true and is flipped only by screenReceiver.
     */
    public static boolean screenOn = true;

    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Null context, null intent or empty action are ignored rather than risking an
            // exception.
            if (context == null || intent == null) {
                return;
            }

            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }

            if (action.equals(Intent.ACTION_SCREEN_OFF)) {
                screenOn = false;
                return;
            }

            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                screenOn = true;

                // Re-enqueue the updates held back while the screen was off
                for (int appWidgetId : appWidgetTypes.keySet()) {
                    enqueueUpdate(context, appWidgetId, appWidgetTypes.get(appWidgetId));
                }
                // The map is cleared after the loop, not inside it, because removing entries while
                // iterating keySet would throw ConcurrentModificationException. Each pending
                // widget is therefore enqueued once.
                appWidgetTypes.clear();
            }
        }
    };

    public static void enqueueUpdate(Context context, int appWidgetId, int type) {
        Map<String, Object> map = new HashMap();
        // These keys must match the ones read in startWork.
        map.put("appWidgetId", appWidgetId);
        map.put("type", type);
        Data data = new Data.Builder().putAll(map).build();
        Data.toByteArrayInternal(data);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NewsCategoryWidgetWorker.class);
        builder.setInputData(data);
        builder.addTag("worker_tag_news_category_widget");
        WorkManagerImpl.getInstance(context).enqueue(builder.build());
    }

    public NewsCategoryWidgetWorker(Context context, WorkerParameters workerParams,
                                    GetNewsSearchArticle articleUseCase) {
        super(context, workerParams);
        this.articleUseCase = articleUseCase;

        // The guard makes later instances skip registration.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            getApplicationContext().registerReceiver(screenReceiver, filter);
            receiverRegistered = true;
        }
    }

    @Override
    public ListenableFuture<Result> startWork() {
        Data inputData = getInputData();
        // When a key is missing, the default of -1 is what reaches NewsCategoryWidgetTask.
        int appWidgetId = inputData.getInt("appWidgetId", -1);
        int type = inputData.getInt("type", -1);
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new NewsCategoryWidgetTask(this, appWidgetId, type));
    }

    @Override
    public void onStopped() {
        // Called when WorkManager stops the work, so the in-flight article request is cancelled.
        articleUseCase.cancel();
    }

    /**
     * Holds the article use case as a single value.
     */
    public static class CategoryArgs {

        public final GetNewsSearchArticle articleUseCase;

        public CategoryArgs(final GetNewsSearchArticle articleUseCase) {
            this.articleUseCase = articleUseCase;
        }
    }
}
