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

/**
 * Builds a new YFinStockDetailNewsPresenter on each get(), wiring the view, the news repository,
 * the related-article use case and both logging use cases.
 */
public final class StockDetailNewsPresenterFactory implements dagger.internal.Factory {
    public final YFinStockDetailNewsModule module;
    public final l.a.a<YFinStockDetailNewsContract.View> viewProvider;
    public final l.a.a<YFinStockDetailNewsRepository> repositoryProvider;
    public final l.a.a<GetNewsSearchItemRelatedArticle> articleProvider;
    public final l.a.a<SendPageViewLog> pageViewLogProvider;
    public final l.a.a<SendClickLog> clickLogProvider;

    /**
     * Stored as passed; nothing is checked until get() runs.
     */
    public StockDetailNewsPresenterFactory(
            final YFinStockDetailNewsModule module,
            final l.a.a<YFinStockDetailNewsContract.View> viewProvider,
            final l.a.a<YFinStockDetailNewsRepository> repositoryProvider,
            final l.a.a<GetNewsSearchItemRelatedArticle> articleProvider,
            final l.a.a<SendPageViewLog> pageViewLogProvider,
            final l.a.a<SendClickLog> clickLogProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.articleProvider = articleProvider;
        this.pageViewLogProvider = pageViewLogProvider;
        this.clickLogProvider = clickLogProvider;
    }

    @Override
    public Object get() {
        final YFinStockDetailNewsModule module = this.module;
        l.a.a<YFinStockDetailNewsContract.View> viewProvider = this.viewProvider;
        l.a.a<YFinStockDetailNewsRepository> repositoryProvider = this.repositoryProvider;
        l.a.a<GetNewsSearchItemRelatedArticle> articleProvider = this.articleProvider;
        l.a.a<SendPageViewLog> pageViewLogProvider = this.pageViewLogProvider;
        l.a.a<SendClickLog> clickLogProvider = this.clickLogProvider;
        // Every provider is called before the module check, so each get() fetches all five
        // dependencies even if the module is null.
        YFinStockDetailNewsContract.View view = viewProvider.get();
        YFinStockDetailNewsRepository repository = repositoryProvider.get();
        GetNewsSearchItemRelatedArticle getNewsSearchItemRelatedArticle = articleProvider.get();
        SendPageViewLog sendPageViewLog = pageViewLogProvider.get();
        SendClickLog sendClickLog = clickLogProvider.get();
        // The module takes part only in this check; it supplies nothing to the presenter.
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(getNewsSearchItemRelatedArticle, "getNewsSearchItemRelatedArticle");
        Intrinsics.checkNotNullParameter(sendPageViewLog, "sendPageViewLog");
        Intrinsics.checkNotNullParameter(sendClickLog, "sendClickLog");
        // Argument order follows the presenter constructor: view, repository, related-article use
        // case, page-view log, click log.
        final YFinStockDetailNewsPresenter presenter = new YFinStockDetailNewsPresenter(
                view,
                repository,
                getNewsSearchItemRelatedArticle,
                sendPageViewLog,
                sendClickLog);
        return presenter;
    }
}
