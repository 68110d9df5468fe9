/*
 * Runs one update of a stock-ranking widget as a ListenableWorker future. attachCompleter returns
 * success at once when a boolean preference is off, when the screen is off (after remembering the
 * widget's type index in pendingTypes), or when there is no widget id. Otherwise it writes the
 * ranking title for the type index to the widget and starts an asynchronous fetch.
 * RankingSuccessHandler or RankingErrorHandler then completes the future. It also sends a page
 * view tagged with the type index.
 */
package app.widget.stockranking;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.util.concurrent.RejectedExecutionException;

import app.analytics.pagelog.PageLogHelper;
import app.analytics.pagelog.SettingsStore;

import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MarketCode;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingStockType;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.RankingTerm;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase;
import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;

public final class RankingWidgetUpdater implements CallbackToFutureAdapter.Resolver {
    public final StockRankingWidgetWorker worker;
    public final int widgetId;
    public final int typeIndex;

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        StockRankingWidgetWorker worker = this.worker;
        int widgetId = this.widgetId;
        int typeIndex = this.typeIndex;
        Context context = worker.getApplicationContext();
        Object result;
        // The preference defaults to false, so a missing key means the widget is never refreshed
        // here.
        if (!SettingsStore.getPreferences(context).readBoolean(context.getString(2131756370), false)) {
            result = completer.set(ListenableWorker.Result.success());
        } else if (!StockRankingWidgetWorker.screenOn) {
            // Remember the ranking type so the widget can be updated later
            if (widgetId != -1) {
                // pendingTypes is keyed by widget id, so a later call for the same widget
                // overwrites its earlier type index.
                StockRankingWidgetWorker.pendingTypes.put(widgetId, typeIndex);
            }
            result = completer.set(ListenableWorker.Result.success());
        } else if (widgetId == -1) {
            result = completer.set(ListenableWorker.Result.success());
        } else {
            // A fresh RemoteViews is built for each call; only the title text is set here, and the
            // list is filled later through updateWidgetView.
            RemoteViews views = new RemoteViews(worker.getApplicationContext().getPackageName(), 2131493471);
            AppWidgetManager instance = AppWidgetManager.getInstance(worker.getApplicationContext());
            RankingStockType rankingStockType;
            // Type indexes 0 through 8 each choose one daily ranking type and its title. Any other
            // index skips the fetch entirely.
            switch (typeIndex) {
                case 0:
                    rankingStockType = new RankingStockType.RisingPriceRate(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "値上がり率ランキング");
                    // The title is pushed before fetching, so it appears even if the request later
                    // fails.
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 1:
                    rankingStockType = new RankingStockType.FallingPriceRate(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "値下がり率ランキング");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 2:
                    rankingStockType = new RankingStockType.Volume(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "出来高ランキング");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 3:
                    rankingStockType = new RankingStockType.NumberOfBbsPosts(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "掲示板投稿数ランキング");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 4:
                    rankingStockType = new RankingStockType.StopHighPrice(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "ストップ高");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 5:
                    rankingStockType = new RankingStockType.StopLowPrice(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "ストップ安");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 6:
                    rankingStockType = new RankingStockType.ShareDividedYield(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "配当利回りランキング");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 7:
                    rankingStockType = new RankingStockType.YearHighPrice(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "年初来高値更新");
                    instance.updateAppWidget(widgetId, views);
                    break;
                case 8:
                    rankingStockType = new RankingStockType.YearLowPrice(RankingTerm.RepeatPeriodic.Daily.INSTANCE);
                    views.setTextViewText(2131299189, "年初来安値更新");
                    instance.updateAppWidget(widgetId, views);
                    break;
                default:
                    // Returning here completes the future with success without a fetch, and
                    // attachCompleter's result is then the value completer.set returns.
                    return completer.set(ListenableWorker.Result.success());
            }
            try {
                // Both handlers get the same completer, and whichever one the subscriber calls
                // settles the future. The request arguments are MarketCode.ALL, the chosen type, 1
                // and 50.
                worker.rankingStock.fetch(new GetRankingStock.Request(MarketCode.ALL, rankingStockType, 1, 50), new IUseCase.DelegateSubscriber(new RankingSuccessHandler(worker, widgetId, typeIndex, completer), new RankingErrorHandler(worker, widgetId, typeIndex, completer), NoOpCallback.instance));
                // The worker's label is set to its class name and passed to sendPageView along
                // with the type index and -1.
                worker.label = worker.getClass().getName();
                PageLogHelper.sendPageView(worker.getApplicationContext(), worker.label, typeIndex, -1);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
                // If the fetch is rejected by its executor, the future fails here and the page
                // view is not sent.
                completer.setException(e);
            }
            // This string is returned even after a rejected fetch. A Resolver's return value
            // serves only as a debug label for the future.
            result = "StockRankingWidgetWorker: GetRankingStock execute";
        }
        return result;
    }

    public RankingWidgetUpdater(StockRankingWidgetWorker worker, int widgetId, int typeIndex) {
        this.worker = worker;
        this.widgetId = widgetId;
        this.typeIndex = typeIndex;
    }
}
