/*
 * Resolver handed to CallbackToFutureAdapter to drive one update of a news category widget.
 * attachCompleter goes through a chain of early exits: invalid widget id, screen off, setting off,
 * unknown category and no network. Each one resolves the completer and returns a label. Past these
 * checks, it logs page views and submits a FetchNewsArticleTask to the worker's executor, which
 * finishes the future asynchronously. The returned string is only the debug label
 * CallbackToFutureAdapter attaches to the future.
 */
package app.widget.newscategory;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;

public final class NewsCategoryWidgetTask implements CallbackToFutureAdapter.Resolver {

    public final NewsCategoryWidgetWorker worker;
    public final int appWidgetId;
    public final int categoryId;

    public NewsCategoryWidgetTask(NewsCategoryWidgetWorker worker, int appWidgetId, int i) {
        this.worker = worker;
        this.appWidgetId = appWidgetId;
        this.categoryId = i;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        NewsCategoryWidgetWorker worker = this.worker;
        int i = this.appWidgetId;
        int i2 = this.categoryId;
        Objects.requireNonNull(worker);
        if (i <= 0) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsCategoryWidgetWorker: appWidget or code is invalid value";
        }
        Context context = worker.getApplicationContext();
        // Reads a boolean setting keyed by a string resource, defaulting to false, so an absent
        // entry counts as no enabled widgets.
        boolean z = SettingsStore.getPreferences(context).readBoolean(
            context.getString(2131756362),
            false
        );
        // screenOn is a static flag on the worker class. While it is false, the request is
        // recorded rather than fetched.
        if (!NewsCategoryWidgetWorker.screenOn) {
            // screen off
            NewsCategoryWidgetWorker.appWidgetTypes.put(i, Integer.valueOf(i2));
            // The widget's category id is kept in appWidgetTypes under its widget id, so a later
            // request for the same widget overwrites the entry. The future is set directly here
            // rather than through enqueueSuccessResult.
            completer.set(new ListenableWorker.Result.Success());
            return "NewsCategoryWidgetWorker: now screen off";
        }
        if (!z) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsCategoryWidgetWorker: There are no enabled widgets";
        }
        NewsCategory fromItemId;
        try {
            // An id with no matching category throws NoSuchElementException, and that case fails
            // the future instead of succeeding.
            fromItemId = NewsCategory.Companion.findByItemId(i2);
        } catch (NoSuchElementException e2) {
            completer.setException(e2);
            return "NewsCategoryWidgetWorker: catch NoSuchElementException";
        }
        if (!YFinTopActivity.Utils.isNetworkConnected(worker.getApplicationContext())) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsCategoryWidgetWorker: now offline";
        } else {
            String name = worker.getClass().getName();
            // Both log calls use the worker's class name as the page name and the category id, and
            // they run before the fetch is queued.
            PageLogHelper.sendPageView(worker.getApplicationContext(), name, i2, -1);
            PageLogHelper.sendIndexedLogView(worker.getApplicationContext(), name, i2, null, "", "", null);
            try {
                if (i <= 0) {
                    completer.set(new ListenableWorker.Result.Success());
                } else {
                    // The executor is created lazily and kept on the worker. shutdown right after
                    // submit still lets the queued task run, and a submit the executor rejects is
                    // caught below and fails the future.
                    if (worker.executor == null) {
                        worker.executor = Executors.newFixedThreadPool(1);
                    }
                    worker.executor.submit(new FetchNewsArticleTask(worker, fromItemId, i, i2, completer));
                    worker.executor.shutdown();
                }
                return "NewsCategoryWidgetWorker: getNewsSearchArticle execute";
            } catch (RejectedExecutionException e) {
                completer.setException(e);
                return "NewsCategoryWidgetWorker: catch RejectedExecutionException";
            }
        }
    }
}
