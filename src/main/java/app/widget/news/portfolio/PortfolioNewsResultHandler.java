/*
 * Success callback for the portfolio related-article search. It passes the response's article
 * values to worker.updateWidgetViews, together with the portfolio id and widget id captured when
 * the search started. It then completes the work with Success.
 */
package app.widget.news.portfolio;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shows the fetched related articles in the widget and finishes the work.
public final class PortfolioNewsResultHandler implements Function1 {
    public final NewsPortfolioWidgetWorker worker;
    public final String portfolioId;
    public final int appWidgetId;
    public final CallbackToFutureAdapter.Completer callback;
    public PortfolioNewsResultHandler(NewsPortfolioWidgetWorker worker, String portfolioId, int appWidgetId, CallbackToFutureAdapter.Completer callback) {
        this.worker = worker;
        // PortfolioNewsSuccessHandler passes the name of the first portfolio item as this id.
        this.portfolioId = portfolioId;
        this.appWidgetId = appWidgetId;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        GetNewsSearchItemRelatedArticle.Response response = (GetNewsSearchItemRelatedArticle.Response) p1;
        // The views are updated before the completer is set, so the work finishes only after
        // updateWidgetViews returns.
        worker.updateWidgetViews(response.getNewsArticles().getValues(), portfolioId, appWidgetId);
        callback.set(new ListenableWorker.Result.Success());
        return Unit.INSTANCE;
    }
}
