/*
 * Error callback for the portfolio detail load. Every error fails the completer with the same
 * throwable. Only a NeedLoginException first makes the worker set the widget's click intent, using
 * the worker's own portfolioId and appWidgetId fields.
 */
package app.widget.news.portfolio;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import jp.co.weltalin.android.finance.exception.NeedLoginException;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// On a login error the widget gets its click intent before the error is passed on.
public final class PortfolioLoginErrorHandler implements Function1 {
    public final NewsPortfolioWidgetWorker worker;
    public final CallbackToFutureAdapter.Completer callback;
    public PortfolioLoginErrorHandler(NewsPortfolioWidgetWorker worker, CallbackToFutureAdapter.Completer callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable throwable = (Throwable) p1;
        if (throwable instanceof NeedLoginException) {
            worker.setPortfolioClickIntent(worker.portfolioId, worker.appWidgetId);
        }
        // The exception is set after the click intent, so the intent is in place before the work
        // fails.
        callback.setException(throwable);
        return Unit.INSTANCE;
    }
}
