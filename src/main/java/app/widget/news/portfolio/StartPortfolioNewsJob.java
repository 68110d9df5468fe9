/*
 * Decides whether a portfolio news widget should load and, if so, starts a portfolio detail load
 * through the worker's presenter. Checks run in order: screen state, the enabled preference, then
 * the worker's appWidgetId and portfolioId. Each early exit finishes the work as successful and
 * returns a text label. While the screen is off, a valid id pair is stored in the worker class's
 * static appWidgetPortfolioIds map. A logged-in user gets the detail load, whose success handler
 * goes on to the related-article search. A logged-out user's widget only gets its click intent.
 */
package app.widget.news.portfolio;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.RejectedExecutionException;

import jp.co.weltalin.android.common.YSimpleSharedPreferences;
import jp.co.weltalin.android.customlog.CustomLogSender;
import jp.co.weltalin.android.finance.R;
import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId;
import jp.co.weltalin.android.finance.presentation.wedget.news.portfolio.NewsPortfolioWidgetPresenter;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;
import jp.co.weltalin.cybevio.YJLoginManager;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;
import app.util.AppHelpers;

public final class StartPortfolioNewsJob implements CallbackToFutureAdapter.Resolver {
    public final NewsPortfolioWidgetWorker worker;

    public StartPortfolioNewsJob(NewsPortfolioWidgetWorker worker) {
        this.worker = worker;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Context context = worker.getApplicationContext();
        YSimpleSharedPreferences preferences = SettingsStore.getPreferences(context);
        // A missing preference reads as false.
        String PREF_PORTFOLIO_WIDGET_ENABLED = context.getString(R.string.yfin_pref_portfolio_widget_enabled);
        boolean widgetEnabled = preferences.readBoolean(PREF_PORTFOLIO_WIDGET_ENABLED, false);

        // Screen is off: remember this widget's portfolio instead of loading now
        if (!NewsPortfolioWidgetWorker.screenOn) {
             // The pair is stored only when the widget id is not -1 and the portfolio id is
             // non-null. Otherwise nothing is stored, but the work still ends.
             if (worker.appWidgetId != -1 && worker.portfolioId != null) {
                NewsPortfolioWidgetWorker.appWidgetPortfolioIds.put(worker.appWidgetId, worker.portfolioId);
             }
             AppHelpers.enqueueSuccessResult(completer);
             return "NewsPortfolioWidgetWorker: now screen off";
        }
        // This runs after the screen test, so while the screen is off a disabled widget can still
        // have its portfolio stored.
        if (!widgetEnabled) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsPortfolioWidgetWorker: There are no enabled widgets";
        }
        // Here -1 is the only rejected widget id; other values, such as 0, pass this check.
        if (worker.appWidgetId == -1 || worker.portfolioId == null) {
            AppHelpers.enqueueSuccessResult(completer);
            return "NewsPortfolioWidgetWorker: appWidget or portfolioId is invalid value";
        }

        if (YJLoginManager.isLoggedIn(worker.getApplicationContext())) {
            // The presenter field is cast to NewsPortfolioWidgetPresenter. The load takes the id
            // wrapped in PortfolioId.HasValue plus the two handlers, which share this completer.
            try {
                ((NewsPortfolioWidgetPresenter) worker.presenter).loadPortfolioDetail(
                        new PortfolioId.HasValue(worker.portfolioId),
                        new PortfolioNewsSuccessHandler(worker, completer),
                        new PortfolioLoginErrorHandler(worker, completer)
                );
                // Logging runs after the load is requested. If the load throws
                // RejectedExecutionException, both the page view and the custom log are skipped.
                String ref = worker.getClass().getName();
                PageLogHelper.sendPageView(worker.getApplicationContext(), ref, -1, -1);

                worker.customLogSender = new CustomLogSender(
                        worker.getApplicationContext(),
                        "",
                        YFinTopActivity.Utils.resolveString(worker.getApplicationContext(), ref)
                );

                worker.logParams = PageLogHelper.buildPageParams(ref, worker.getApplicationContext());
                PageLogHelper.sendLogView(worker.customLogSender, worker.logParams, "", null);

            } catch (RejectedExecutionException e) {
                // The exception is printed and then set on the completer, so the future fails
                // instead of the exception escaping attachCompleter.
                e.printStackTrace();
                completer.setException(e);
                return "PortfolioWidgetWorker: catch RejectedExecutionException";
            }
        } else {
            // When logged out, there is no data load and no logging: the click intent is set and
            // the work ends as successful.
            worker.setPortfolioClickIntent(worker.portfolioId, worker.appWidgetId);
            AppHelpers.enqueueSuccessResult(completer);
        }
        // The same label is returned on both the logged-in and logged-out paths.
        return "NewsPortfolioWidgetWorker: PortfolioWidgetContract.Presenter#loadPortfolioDetail execute";
    }
}
