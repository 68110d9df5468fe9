/*
 * Decides whether a single-stock news widget should load now, then starts the fetch through the
 * worker. Checks run in a fixed order: widget id, screen state, the enabled preference, the code,
 * then the network. Each failing check finishes the work as successful and returns a text label.
 * While the screen is off, the widget's code is stored in the worker class's static appWidgetCodes
 * map instead of being loaded. When every check passes, it sends page-view logs, stores the log
 * sender and params on the worker, and calls worker.fetchRelatedArticles with the completer.
 */
package app.widget.news.individual;

import android.content.Context;
import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.util.concurrent.RejectedExecutionException;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;

public final class StartNewsLoadJob implements CallbackToFutureAdapter.Resolver {
    public final NewsIndividualWidgetWorker worker;
    public final int appWidgetId;
    public final String code;

    public StartNewsLoadJob(NewsIndividualWidgetWorker worker, int appWidgetId, String code) {
        this.worker = worker;
        this.appWidgetId = appWidgetId;
        this.code = code;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The id is checked first, so an id at or below zero is never stored in appWidgetCodes.
        if (appWidgetId <= 0) {
             AppHelpers.enqueueSuccessResult(completer);
             return "NewsIndividualWidgetWorker: appWidget or code is invalid value";
        }

        Context context = worker.getApplicationContext();
        YSimpleSharedPreferences preferences = SettingsStore.getPreferences(context);
        // The preference key comes from a string resource. A missing value reads as false.
        String PREF_INDIVIDUAL_WIDGET_ENABLED = context.getString(R.string.yfin_pref_individual_widget_enabled);
        boolean widgetEnabled = preferences.readBoolean(PREF_INDIVIDUAL_WIDGET_ENABLED, false);
        
        // Screen is off: remember this widget's code instead of loading now
        if (!NewsIndividualWidgetWorker.screenOn) {
            // The map lives on the worker class, so entries outlive this job. A later put for the
            // same id replaces the stored code.
            NewsIndividualWidgetWorker.appWidgetCodes.put(appWidgetId, code);
            completer.set(new ListenableWorker.Result.Success());
            return "NewsIndividualWidgetWorker: now screen off";
        }
        // This runs after the screen test, so a disabled widget still has its code stored while
        // the screen is off.
        if (!widgetEnabled) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsIndividualWidgetWorker: There are no enabled widgets";
        }
        if (TextUtils.isEmpty(code)) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsIndividualWidgetWorker: code is invalid value";
        }

        // Network resource check
        if (!YFinTopActivity.Utils.isNetworkConnected(worker.getApplicationContext())) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsIndividualWidgetWorker: now offline";
        }

        // The worker's class name is the page reference for the page view, the log sender's
        // resolved string and the page params.
        String ref = worker.getClass().getName();
        PageLogHelper.sendPageView(worker.getApplicationContext(), ref, -1, -1);
        worker.customLogSender = new CustomLogSender(
                worker.getApplicationContext(),
                "",
                YFinTopActivity.Utils.resolveString(worker.getApplicationContext(), ref));
        worker.logParams = PageLogHelper.buildPageParams(ref, worker.getApplicationContext());
        PageLogHelper.sendLogView(worker.customLogSender, worker.logParams, "", null);

        // Logging has already run, so a page view is sent even when the fetch is rejected. A
        // RejectedExecutionException from the fetch fails the future instead of escaping
        // attachCompleter.
        try {
            worker.fetchRelatedArticles(code, appWidgetId, completer);
        } catch (RejectedExecutionException e) {
            completer.setException(e);
            return "NewsIndividualWidgetWorker: catch RejectedExecutionException";
        }
        // This only means the request was started. The completer is settled later by the fetch's
        // callbacks.
        return "NewsIndividualWidgetWorker: getNewsSearchArticle execute";
    }
}
