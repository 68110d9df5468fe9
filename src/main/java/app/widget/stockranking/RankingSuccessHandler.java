/*
 * Turns a successful stock-ranking response into the widget's Ranking model, then redraws one
 * widget and completes the worker's future with success. Each StockRanking becomes one
 * YFinStockRankingItemData in response order. Fields are filled only for daily rankings whose
 * values parsed successfully. The total count is taken from the page info when it carries one.
 */
package app.widget.stockranking;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.model.Ranking;

import jp.co.weltalin.android.finance.data.YFinStockRankingItemData;
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock;
import jp.co.weltalin.android.finance.presentation.widget.stockranking.StockRankingWidgetWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RankingSuccessHandler implements Function1 {
    public final StockRankingWidgetWorker worker;
    public final int widgetId;
    public final int typeIndex;
    public final CallbackToFutureAdapter.Completer completer;

    @Override
    public final Object invoke(Object obj) {
        StockRankingWidgetWorker worker = this.worker;
        int widgetId = this.widgetId;
        int typeIndex = this.typeIndex;
        CallbackToFutureAdapter.Completer completer = this.completer;
        GetRankingStock.Response response = (GetRankingStock.Response) obj;
        // The list order matches response.getStockRankings(), so item positions follow the
        // server's ranking order.
        ArrayList<YFinStockRankingItemData> arrayList = new ArrayList<>();
        for (StockRanking stockRanking : response.getStockRankings()) {
            // An item is added for every ranking, so a non-daily entry still takes a row, with all
            // fields left at their defaults.
            YFinStockRankingItemData yFinStockRankingItemData = new YFinStockRankingItemData();
            if (stockRanking instanceof StockRanking.RankingDaily) {
                StockRanking.RankingDaily rankingDaily = (StockRanking.RankingDaily) stockRanking;
                yFinStockRankingItemData.setCode(rankingDaily.getStockCode().getValue());
                StringEither shortName = rankingDaily.getShortName().getValue();
                // A field whose Either is not Success is left unset rather than filled with a
                // placeholder.
                if (shortName instanceof StringEither.Success) {
                    yFinStockRankingItemData.setShortName(((StringEither.Success) shortName).getValue());
                }
                BigDecimalEither highPrice = rankingDaily.getHighPrice().getValue();
                if (highPrice instanceof BigDecimalEither.Success) {
                    yFinStockRankingItemData.setHighPrice(StockRankingWidgetWorker.valueFormat.format(((BigDecimalEither.Success) highPrice).getValue()));
                }
                BigDecimalEither lowPrice = rankingDaily.getLowPrice().getValue();
                if (lowPrice instanceof BigDecimalEither.Success) {
                    yFinStockRankingItemData.setLowPrice(StockRankingWidgetWorker.valueFormat.format(((BigDecimalEither.Success) lowPrice).getValue()));
                }
                BigDecimalEither priceChangeRate = rankingDaily.getPriceChangeRate().getValue();
                if (priceChangeRate instanceof BigDecimalEither.Success) {
                    BigDecimal value = ((BigDecimalEither.Success) priceChangeRate).getValue();
                    // A zero rate is written as the literal "0.00" instead of going through
                    // changeFormat; compareTo ignores scale, so for example 0.000 also takes this
                    // branch.
                    yFinStockRankingItemData.setChangeRate(value.compareTo(BigDecimal.ZERO) == 0 ? "0.00" : StockRankingWidgetWorker.changeFormat.format(value));
                }
                BigDecimalEither volume = rankingDaily.getVolume().getValue();
                if (volume instanceof BigDecimalEither.Success) {
                    yFinStockRankingItemData.setVolume(StockRankingWidgetWorker.valueFormat.format(((BigDecimalEither.Success) volume).getValue()));
                }
                BigDecimalEither dividendPerShare = rankingDaily.getDividendPerShare().getValue();
                if (dividendPerShare instanceof BigDecimalEither.Success) {
                    // The dividend-per-share value is stored through setDividendReturn, formatted
                    // with the same valueFormat as the prices.
                    yFinStockRankingItemData.setDividendReturn(StockRankingWidgetWorker.valueFormat.format(((BigDecimalEither.Success) dividendPerShare).getValue()));
                }
            }
            arrayList.add(yFinStockRankingItemData);
        }
        Ranking ranking = new Ranking();
        ranking.items = arrayList;
        RankingPageInfo rankingPageInfo = response.getRankingPageInfo();
        // Other page-info types leave ranking.total at whatever default Ranking has.
        if (rankingPageInfo instanceof RankingPageInfo.HasNextWithTotalSize) {
            // The size goes through its text and Integer.valueOf, so a value outside int range
            // throws NumberFormatException. That exception is only printed, and total stays unset.
            String totalSizeText = String.valueOf(((RankingPageInfo.HasNextWithTotalSize) rankingPageInfo).getTotalSize());
            try {
                ranking.total = Integer.valueOf(totalSizeText);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The view is updated before the future completes, so the widget shows the new list before
        // the worker finishes.
        worker.updateWidgetView(ranking, widgetId, typeIndex);
        completer.set(ListenableWorker.Result.success());
        return Unit.INSTANCE;
    }

    public RankingSuccessHandler(StockRankingWidgetWorker worker, int widgetId, int typeIndex, CallbackToFutureAdapter.Completer completer) {
        this.worker = worker;
        this.widgetId = widgetId;
        this.typeIndex = typeIndex;
        this.completer = completer;
    }
}
