/*
 * Success callback of the portfolio detail load, which turns the loaded portfolio into a
 * related-article search. Only the first entry of PortfolioData.items is used: its name becomes
 * the portfolio id and its contents supply the stock codes. An empty item list, or a first item
 * with no contents, draws an empty widget and completes with Success at once. Otherwise a search
 * over all the codes starts. Its result or error then settles the same completer through
 * PortfolioNewsResultHandler or PortfolioErrorForwarder.
 */
package app.widget.news.portfolio;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes;
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.model.PortfolioData;

// Loads the news related to the stocks of the loaded portfolio.
public final class PortfolioNewsSuccessHandler implements Function1 {
    public final NewsPortfolioWidgetWorker worker;
    public final CallbackToFutureAdapter.Completer callback;
    public PortfolioNewsSuccessHandler(NewsPortfolioWidgetWorker worker, CallbackToFutureAdapter.Completer callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        PortfolioData portfolioData = (PortfolioData) p1;
        if (portfolioData.items.size() == 0) {
            // With no items there is no name to use, so an empty string is passed as the portfolio
            // id.
            worker.updateWidgetViews(new ArrayList<>(), "", worker.appWidgetId);
            callback.set(new ListenableWorker.Result.Success());
        } else {
            // Only index 0 is read. For example, with three items only the first one's stocks are
            // searched.
            String portfolioId = portfolioData.items.get(0).getName();
            List<YFinGetPortfolioContentData> portfolioContents = portfolioData.items.get(0).getContents();
            
            List<Code.UnIdentified> codeList = new ArrayList<>();
            // Each content row gives one code, in list order. Duplicate stock codes are kept as
            // separate entries.
            for (YFinGetPortfolioContentData content : portfolioContents) {
                codeList.add(new Code.UnIdentified(content.getStockCode()));
            }

            // A first item with an empty contents list gives no codes. The widget is then drawn
            // empty but keeps that item's name as the portfolio id.
            if (codeList.isEmpty()) {
                worker.updateWidgetViews(new ArrayList<>(), portfolioId, worker.appWidgetId);
                callback.set(new ListenableWorker.Result.Success());
            } else {
                // The widget id is read from the worker now and captured by the result handler, so
                // the result is drawn into the widget this load was for.
                int appWidgetId = worker.appWidgetId;
                java.util.List<Code.UnIdentified> list = codeList;
                // The query shape matches the single-stock widget (page 1, size 50), but the code
                // list holds every stock of the portfolio item.
                NewsSearchItemRelatedArticleQueries request = new NewsSearchItemRelatedArticleQueries(
                        new Page(1),
                        new Size(50),
                        new Codes(list)
                );
                GetNewsSearchItemRelatedArticle.Request requestDto = new GetNewsSearchItemRelatedArticle.Request(request);
                
                worker.relatedArticleUseCase.searchItemRelatedArticles(
                        requestDto,
                        new IUseCase.DelegateSubscriber(
                                new PortfolioNewsResultHandler(worker, portfolioId, appWidgetId, callback),
                                new PortfolioErrorForwarder(callback),
                                PortfolioUnitAction.INSTANCE
                        )
                );
            }
        }
        // On this branch the search is only started, so returning does not mean the work has
        // finished.
        return Unit.INSTANCE;
    }
}
