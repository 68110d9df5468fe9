/*
 * Creates the app's widget workers for WorkManager and hands each one the dependencies it needs
 * from an injected holder. createWorker matches the requested class name against the classes
 * listed in WidgetWorkerClass. A when over the matching constant then builds that worker from its
 * holder's properties. For a class name with no entry it returns null, which leaves WorkManager to
 * create the worker itself by reflection.
 */
package jp.co.weltalin.android.finance.presentation.widget

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import jp.co.weltalin.android.finance.presentation.widget.news.category.NewsCategoryWidgetWorker
import jp.co.weltalin.android.finance.presentation.widget.news.individual.NewsIndividualWidgetWorker
import jp.co.weltalin.android.finance.presentation.widget.news.portfolio.NewsPortfolioWidgetWorker
import jp.co.weltalin.android.finance.presentation.widget.portfolio.PortfolioWidgetWorker
import jp.co.weltalin.android.finance.presentation.widget.quote.QuoteWidgetWorker
import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker
import kotlin.reflect.KClass

/**
 * Each argument is a holder whose properties, such as welnoVan or rankingStock, are read only when
 * the matching worker is created, not when the factory is built.
 */
class WidgetWorkerFactory(
    private val quoteWidgetWorkerFactory: QuoteWidgetWorker.WelnoVanHolder,
    private val rankingWidgetWorkerFactory: StockRankingWidgetWorker.RankingStockHolder,
    private val newsCategoryWidgetWorkerFactory: NewsCategoryWidgetWorker.CategoryArgs,
    private val newsIndividualWidgetWorkerFactory: NewsIndividualWidgetWorker.IndividualArgs,
    private val portfolioWidgetWorkerFactory: PortfolioWidgetWorker.PresenterHolder,
    private val newsPortfolioWidgetWorkerFactory: NewsPortfolioWidgetWorker.PortfolioArgs
) : WorkerFactory() {

    /**
     * Runs for each worker WorkManager starts. For example, a name equal to
     * PortfolioWidgetWorker::class.java.name finds PORTFOLIO_WIDGET_WORKER and returns a
     * PortfolioWidgetWorker built with the portfolio holder's presenter.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {

        // Compares against java.name, the binary class name, so a nested worker class would need
        // its dollar-separated form to match. PeriodicWidgetWorker has no entry, so a request for
        // it ends at ?.let with null.
        return WidgetWorkerClass.values()
            .find { workerClassName == it.workerClass.java.name }
            ?.let {
                // The when is the value of let, so it must cover every enum constant. A new
                // constant without a branch fails to compile instead of silently returning null.
                when (it) {
                    WidgetWorkerClass.QUOTE_WIDGET_WORKER ->
                        quoteWidgetWorkerFactory.run {
                            QuoteWidgetWorker(
                                appContext,
                                workerParameters,
                                welnoVan
                            )
                        }
                    WidgetWorkerClass.STOCK_RANKING_WIDGET_WORKER ->
                        rankingWidgetWorkerFactory.run {
                            StockRankingWidgetWorker(
                                appContext,
                                workerParameters,
                                rankingStock
                            )
                        }
                    WidgetWorkerClass.NEWS_CATEGORY_WIDGET_WORKER ->
                        newsCategoryWidgetWorkerFactory.run {
                            NewsCategoryWidgetWorker(
                                appContext,
                                workerParameters,
                                articleUseCase
                            )
                        }
                    WidgetWorkerClass.NEWS_INDIVIDUAL_WIDGET_WORKER ->
                        newsIndividualWidgetWorkerFactory.run {
                            NewsIndividualWidgetWorker(
                                appContext,
                                workerParameters,
                                relatedArticleUseCase
                            )
                        }
                    WidgetWorkerClass.PORTFOLIO_WIDGET_WORKER ->
                        portfolioWidgetWorkerFactory.run {
                            PortfolioWidgetWorker(
                                appContext,
                                workerParameters,
                                presenter
                            )
                        }
                    // Only the news portfolio worker takes two values from its holder.
                    WidgetWorkerClass.NEWS_PORTFOLIO_WIDGET_WORKER ->
                        newsPortfolioWidgetWorkerFactory.run {
                            NewsPortfolioWidgetWorker(
                                appContext,
                                workerParameters,
                                relatedArticleUseCase,
                                presenter
                            )
                        }
                }
            }
    }

    /**
     * Each worker class appears once, so find can match at most one constant. The constant order
     * only sets the search order.
     */
    enum class WidgetWorkerClass(val workerClass: KClass<out ListenableWorker>) {
        QUOTE_WIDGET_WORKER(QuoteWidgetWorker::class),
        STOCK_RANKING_WIDGET_WORKER(StockRankingWidgetWorker::class),
        NEWS_CATEGORY_WIDGET_WORKER(NewsCategoryWidgetWorker::class),
        NEWS_INDIVIDUAL_WIDGET_WORKER(NewsIndividualWidgetWorker::class),
        PORTFOLIO_WIDGET_WORKER(PortfolioWidgetWorker::class),
        NEWS_PORTFOLIO_WIDGET_WORKER(NewsPortfolioWidgetWorker::class),
    }
}
