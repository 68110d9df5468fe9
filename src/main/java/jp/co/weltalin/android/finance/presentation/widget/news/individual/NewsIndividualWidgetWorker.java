/*
 * A WorkManager worker that refreshes an individual-news widget for one code. enqueueUpdate packs
 * the widget id and code into input Data. startWork reads them back and starts StartNewsLoadJob
 * through CallbackToFutureAdapter. fetchRelatedArticles checks the inputs and runs
 * FetchRelatedArticlesTask on a lazily made single-thread executor, passing along the completer
 * that ends the work. As in the other widget workers, the first instance registers a screen on/off
 * receiver that tracks screenOn and re-enqueues every entry in appWidgetCodes when the screen
 * turns on. onStopped cancels the related-article use case.
 */
package jp.co.weltalin.android.finance.presentation.widget.news.individual;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.WorkerParameters;

import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.widget.news.individual.FetchRelatedArticlesTask;
import app.widget.news.individual.StartNewsLoadJob;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;

public class NewsIndividualWidgetWorker extends ListenableWorker {

    public CustomLogSender customLogSender;

    public HashMap<String, String> logParams;

    public ExecutorService executor;

    public final GetNewsSearchItemRelatedArticle relatedArticleUseCase;

    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> appWidgetCodes = new HashMap<>();

    /**
     * Static, so registration happens once per process, using the first instance's receiver.
     */
    public static boolean receiverRegistered = false;

    public static boolean screenOn = true;

    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Null inputs and an empty action are ignored.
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
                for (int appWidgetId : appWidgetCodes.keySet()) {
                    enqueueUpdate(context, appWidgetId, appWidgetCodes.get(appWidgetId));
                }
                // The map is cleared after iteration because removing entries during the keySet
                // loop would throw ConcurrentModificationException.
                appWidgetCodes.clear();
            }
        }
    };

    public static void enqueueUpdate(Context context, int appWidgetId, String code) {

        Map<String, Object> map = new HashMap();
        map.put("appWidgetId", appWidgetId);
        // The keys "appWidgetId" and "code" must match what startWork reads.
        map.put("code", code);
        Data data = new Data.Builder().putAll(map).build();
        Data.toByteArrayInternal(data);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NewsIndividualWidgetWorker.class);
        builder.setInputData(data);
        builder.addTag("worker_tag_news_individual_widget");
        WorkManagerImpl.getInstance(context).enqueue(builder.build());
    }

    public NewsIndividualWidgetWorker(Context context, WorkerParameters workerParams,
                                      GetNewsSearchItemRelatedArticle relatedArticleUseCase) {
        super(context, workerParams);
        this.relatedArticleUseCase = relatedArticleUseCase;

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
        int appWidgetId = inputData.getInt("appWidgetId", -1);
        // getString yields null for a missing code, and fetchRelatedArticles treats that the same
        // as empty.
        String code = inputData.getString("code");
        // The job receives this worker, so it can call back into methods such as
        // fetchRelatedArticles with the completer.
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new StartNewsLoadJob(this, appWidgetId, code));
    }

    @Override
    public void onStopped() {
        // Stopping the work cancels the pending related-article request.
        relatedArticleUseCase.cancel();
    }

    /**
     * Completes immediately with success when the inputs are unusable, otherwise submits the fetch
     * and leaves completion to the task.
     */
    public final void fetchRelatedArticles(
            String code, int appWidgetId, CallbackToFutureAdapter.Completer<Result> completer) {

        // Returning success rather than failure or retry ends the work without WorkManager
        // scheduling it again.
        if (TextUtils.isEmpty(code)) {
            completer.set(Result.success());
            return;
        }

        // This catches the -1 default from startWork as well as 0, which Android uses as the
        // invalid widget id.
        if (appWidgetId <= 0) {
            completer.set(Result.success());
            return;
        }

        // The executor is created only on first use and holds a single thread, so fetches run one
        // at a time.
        if (executor == null) {
            if (!TextUtils.isEmpty(code)) {
                executor = Executors.newFixedThreadPool(1);
            }
        }

        // The completer is passed on, so the task is what resolves the future returned from
        // startWork.
        FetchRelatedArticlesTask task =
                new FetchRelatedArticlesTask(this, code, appWidgetId, completer);
        executor.submit(task);
        // Lets the submitted fetch finish, then ends the pool's thread.
        executor.shutdown();
    }

    /**
     * Holds the related-article use case as a single value.
     */
    public static class IndividualArgs {

        public final GetNewsSearchItemRelatedArticle relatedArticleUseCase;

        public IndividualArgs(final GetNewsSearchItemRelatedArticle relatedArticleUseCase) {
            this.relatedArticleUseCase = relatedArticleUseCase;
        }
    }
}
