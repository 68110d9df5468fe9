/*
 * Builds a fresh YFinStockDetailNewsPresenter on each get() call from five provider-supplied
 * values: the view, a YFinStockDetailNewsRepository, a GetNewsSearchItemRelatedArticle use case,
 * and page-view and click logging use cases. The repository is requested by its declared type
 * rather than a concrete class. The module only has to be non-null. Each step runs in a fixed
 * order: fetch everything, check everything, then construct. The result is returned as Object from
 * the raw dagger.internal.Factory.
 */
package app.presentation.di.factory;

import java.util.Objects;

import jp.co.weltalin.android.finance.data.repository.YFinStockDetailNewsRepository;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog;
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog;
import jp.co.weltalin.android.finance.domain.usecase.news.search.item.GetNewsSearchItemRelatedArticle;
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailNewsContract;
import jp.co.weltalin.android.finance.presentation.di.module.YFinStockDetailNewsModule;
import jp.co.weltalin.android.finance.presentation.presenter.YFinStockDetailNewsPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class StockDetailNewsPresenterFactory implements dagger.internal.Factory {
    /**
     * Six fields are fixed at construction: the module plus one provider per presenter argument.
     * articleProvider, pageViewLogProvider and clickLogProvider supply the related-article,
     * page-view log and click log use cases respectively.
     */
    public final YFinStockDetailNewsModule module;
    public final javax.inject.Provider<YFinStockDetailNewsContract.View> viewProvider;
    public final javax.inject.Provider<YFinStockDetailNewsRepository> repositoryProvider;
    public final javax.inject.Provider<GetNewsSearchItemRelatedArticle> articleProvider;
    public final javax.inject.Provider<SendPageViewLog> pageViewLogProvider;
    public final javax.inject.Provider<SendClickLog> clickLogProvider;

    public StockDetailNewsPresenterFactory(
            final YFinStockDetailNewsModule module,
            final javax.inject.Provider<YFinStockDetailNewsContract.View> viewProvider,
            final javax.inject.Provider<YFinStockDetailNewsRepository> repositoryProvider,
            final javax.inject.Provider<GetNewsSearchItemRelatedArticle> articleProvider,
            final javax.inject.Provider<SendPageViewLog> pageViewLogProvider,
            final javax.inject.Provider<SendClickLog> clickLogProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.articleProvider = articleProvider;
        this.pageViewLogProvider = pageViewLogProvider;
        this.clickLogProvider = clickLogProvider;
    }

    /**
     * Every provider is queried before any check, in field order. An exception from one provider
     * stops the rest, and nothing is built.
     */
    @Override
    public Object get() {
        final YFinStockDetailNewsModule module = this.module;
        javax.inject.Provider<YFinStockDetailNewsContract.View> viewProvider = this.viewProvider;
        javax.inject.Provider<YFinStockDetailNewsRepository> repositoryProvider = this.repositoryProvider;
        javax.inject.Provider<GetNewsSearchItemRelatedArticle> articleProvider = this.articleProvider;
        javax.inject.Provider<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
        javax.inject.Provider<SendClickLog> clickLogProvider = this.clickLogProvider;
        YFinStockDetailNewsContract.View view = viewProvider.get();
        YFinStockDetailNewsRepository repository = repositoryProvider.get();
        GetNewsSearchItemRelatedArticle getNewsSearchItemRelatedArticle = articleProvider.get();
        SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
        SendClickLog sendClickLog = clickLogProvider.get();
        Objects.requireNonNull(module);
        // The checks follow the same order, so the first null among view, repository, article use
        // case, page-view log and click log is the one reported, with its parameter name.
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(getNewsSearchItemRelatedArticle, "getNewsSearchItemRelatedArticle");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // The arguments line up with the provider order, view first and sendClickLog last. A new
        // presenter is made even when the providers return the same instances as on a previous
        // call.
        final YFinStockDetailNewsPresenter presenter = new YFinStockDetailNewsPresenter(
                view,
                repository,
                getNewsSearchItemRelatedArticle,
                sendPageViewLog,
                sendClickLog);
        return presenter;
    }
}
