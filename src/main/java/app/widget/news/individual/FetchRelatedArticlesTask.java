/*
 * Checks a stock code and widget id, then starts a related-article search for that one code
 * through the worker's use case. Invalid input ends the task at once and hands the completer to
 * AppHelpers.enqueueSuccessResult, with no request made. Otherwise the search result goes to
 * NewsWidgetRenderer, which draws the widget and finishes the work, and an error goes to
 * ErrorForwarder, which fails it. Both callbacks share the completer given to the constructor.
 */
package app.widget.news.individual;

import android.text.TextUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.List;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes;
import jp.co.weltalin.android.finance.domain.entity.news.search.item.NewsSearchItemRelatedArticleQueries;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker;

import app.util.AppHelpers;

// Requests the news related to one stock code for a widget.
public final class FetchRelatedArticlesTask implements Runnable {
    public final NewsIndividualWidgetWorker worker;
    public final String code;
    public final int appWidgetId;
    public final CallbackToFutureAdapter.Completer callback;

    public FetchRelatedArticlesTask(NewsIndividualWidgetWorker worker, String code, int appWidgetId, CallbackToFutureAdapter.Completer callback) {
        this.worker = worker;
        this.code = code;
        this.appWidgetId = appWidgetId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null or empty code cannot be searched, so the task ends here without a request.
        if (TextUtils.isEmpty(code)) {
            AppHelpers.enqueueSuccessResult(callback);
            return;
        }
        // Widget ids at or below zero are rejected; for example, both 0 and -1 take this exit.
        if (appWidgetId <= 0) {
            AppHelpers.enqueueSuccessResult(callback);
            return;
        }
        // The query asks for page 1 with a page size of 50 and holds a one-element code list built
        // from this code.
        java.util.List<Code.UnIdentified> list = Collections.singletonList(new Code.UnIdentified(code));
        NewsSearchItemRelatedArticleQueries request = new NewsSearchItemRelatedArticleQueries(
                new Page(1),
                new Size(50),
                new Codes(list)
        );
        GetNewsSearchItemRelatedArticle.Request requestDto = new GetNewsSearchItemRelatedArticle.Request(request);
        
        // The subscriber takes three callbacks: success goes to NewsWidgetRenderer with this
        // widget id, error to ErrorForwarder, and completion to the no-op UnitAction. The success
        // and error handlers get the same completer.
        worker.relatedArticleUseCase.searchItemRelatedArticles(
                requestDto,
                new IUseCase.DelegateSubscriber(
                        new NewsWidgetRenderer(worker, appWidgetId, callback),
                        new ErrorForwarder(callback),
                        UnitAction.INSTANCE
                )
        );
    }
}
