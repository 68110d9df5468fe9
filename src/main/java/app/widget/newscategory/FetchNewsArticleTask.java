/*
 * Runs on the worker's executor to start the article search for one news category widget. A widget
 * id of zero or below ends the work as success with no search. Otherwise, a request for page 1 at
 * size 50, limited to the single category, goes to the worker's article use case. The request is
 * subscribed with WidgetNewsUpdater, ErrorCallback and EmptyUnitAction as handlers. run itself
 * never resolves the completer on this path; one of those handlers does it later.
 */
package app.widget.newscategory;

import java.util.HashSet;
import java.util.Objects;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.util.AppHelpers;
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory;
import jp.co.weltalin.android.finance.domain.entity.news.search.article.CategoryIds;
import jp.co.weltalin.android.finance.domain.entity.news.search.article.NewsSearchArticleQueries;
import jp.co.weltalin.android.finance.domain.entity.news.search.article.OrQuery;
import jp.co.weltalin.android.finance.domain.entity.utils.Page;
import jp.co.weltalin.android.finance.domain.entity.utils.Size;
import jp.co.weltalin.android.finance.domain.usecase.news.search.article.GetNewsSearchArticle;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker;

public final class FetchNewsArticleTask implements Runnable {

    public final NewsCategoryWidgetWorker worker;
    public final NewsCategory category;
    public final int appWidgetId;
    public final int categoryId;
    public final CallbackToFutureAdapter.Completer completer;

    public FetchNewsArticleTask(NewsCategoryWidgetWorker worker, NewsCategory category, int appWidgetId, int categoryId, CallbackToFutureAdapter.Completer completer) {
        this.worker = worker;
        this.category = category;
        this.appWidgetId = appWidgetId;
        this.categoryId = categoryId;
        this.completer = completer;
    }

    @Override
    public final void run() {
        NewsCategoryWidgetWorker worker = this.worker;
        NewsCategory category = this.category;
        int appWidgetId = this.appWidgetId;
        int categoryId = this.categoryId;
        CallbackToFutureAdapter.Completer completer = this.completer;
        Objects.requireNonNull(worker);
        // Same guard as in NewsCategoryWidgetTask: an id of 0 or below resolves the completer as
        // success and skips the search.
        if (appWidgetId <= 0) {
            AppHelpers.enqueueSuccessResult(completer);
            return;
        }
        // The category set holds only this one category, so the search is limited to the widget's
        // own category.
        HashSet hashSet = new HashSet();
        hashSet.add(category);
        NewsSearchArticleQueries newNewsSearchArticlesSort = new NewsSearchArticleQueries(new Page(1), new Size(50), new OrQuery(null), new CategoryIds(hashSet));
        final GetNewsSearchArticle.Request request = new GetNewsSearchArticle.Request(newNewsSearchArticlesSort);
        // run returns as soon as the call is made. The completer is later resolved by
        // WidgetNewsUpdater on a response or by ErrorCallback on failure.
        worker.articleUseCase.searchArticles(request, new IUseCase.DelegateSubscriber<>(new WidgetNewsUpdater(worker, appWidgetId, categoryId, completer), new ErrorCallback(completer), EmptyUnitAction.INSTANCE));
    }
}
