/*
 * Maps a RankingMarketWeeklyResponse from the API model into a RankingStockRepository.Response of
 * StockRanking.RankingWeekly entries, keeping the order of the rankings, through a raw RxJava
 * Function whose apply casts its input. Each entry gets a required stock code plus names, prices,
 * volume, valuation ratios and moving-average deviation rates, and each nullable field is wrapped
 * as a Success or as Failure(NullValueException.INSTANCE). The PBR and PER settle types are
 * converted to SettleTypeEither and passed on as they are. The paging hasNext flag becomes
 * RankingPageInfo.HasNext.
 */
package app.ranking.mapper;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.items.ShortName;
import jp.co.weltalin.android.finance.domain.entity.items.StockName;
import jp.co.weltalin.android.finance.domain.entity.items.Volume;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Pbr;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Per;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TotalPrice;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendPerShare;
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo;
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.SettleTypeEither;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MinPurchasePrice;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MovingAverageDeviationRate25;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MovingAverageDeviationRate75;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.model.RankingMarketWeeklyResponse;
import jp.co.weltalin.android.finance.model.RankingWeekly;
import jp.co.weltalin.android.finance.model.SettleType;

/**
 * Declares no fields, so the shared INSTANCE keeps no state between calls; the input type is
 * checked only by the cast in apply.
 */
public final class RankingWeeklyMapper implements Function {
    public static final RankingWeeklyMapper INSTANCE = new RankingWeeklyMapper();

    /**
     * Anything other than a RankingMarketWeeklyResponse fails the cast with ClassCastException.
     * The result is the same Response type that RankingProfileMapper returns, and an empty
     * rankings iterable gives an empty list with the paging flag still set.
     */
    @Override
    public final Object apply(Object input) {
        RankingMarketWeeklyResponse rankingMarketWeeklyResponse = (RankingMarketWeeklyResponse) input;
        Iterable<RankingWeekly> rankings = rankingMarketWeeklyResponse.getRankings();
        // The helper's int result only sets the ArrayList's initial capacity; it does not limit
        // how many entries are added.
        List<StockRanking.RankingWeekly> list = new ArrayList<StockRanking.RankingWeekly>(m.a.a.d.f.a.y(rankings, 10));
        for (RankingWeekly rankingWeekly : rankings) {
            // Only the stock code is required: the shared block and the code are dereferenced
            // unchecked, so a null there throws NullPointerException and no Response is returned.
            Code.Stock stock = new Code.Stock(rankingWeekly.getShared().getStockCode().getValue());
            String stockName = rankingWeekly.getShared().getStockName();
            // Each optional field below uses the same two steps: Success when the model value is
            // non-null, and otherwise the if replaces the null with
            // Failure(NullValueException.INSTANCE). For example, a null close price yields a
            // ClosePrice holding a Failure, not a zero price.
            StringEither stockNameEither = stockName == null ? null : new StringEither.Success(stockName);
            if (stockNameEither == null) {
                stockNameEither = new StringEither.Failure(NullValueException.INSTANCE);
            }
            StockName name = new StockName(stockNameEither);
            String shortName = rankingWeekly.getShared().getShortName();
            StringEither shortNameEither = shortName == null ? null : new StringEither.Success(shortName);
            if (shortNameEither == null) {
                shortNameEither = new StringEither.Failure(NullValueException.INSTANCE);
            }
            ShortName shortName2 = new ShortName(shortNameEither);
            // A Failure in any one field leaves the others untouched, so a weekly entry can be
            // partly empty and still be listed.
            String marketName = rankingWeekly.getShared().getMarketName();
            StringEither marketNameEither = marketName == null ? null : new StringEither.Success(marketName);
            if (marketNameEither == null) {
                marketNameEither = new StringEither.Failure(NullValueException.INSTANCE);
            }
            MarketName marketName2 = new MarketName(marketNameEither);
            BigDecimal closePrice = rankingWeekly.getClosePrice();
            BigDecimalEither closePriceEither = closePrice == null ? null : new BigDecimalEither.Success(closePrice);
            if (closePriceEither == null) {
                closePriceEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            ClosePrice closePrice2 = new ClosePrice(closePriceEither);
            // The change rate is kept as the BigDecimal the model supplies; no scaling to or from
            // a percentage happens here.
            BigDecimal changePriceRate = rankingWeekly.getChangePriceRate();
            BigDecimalEither changePriceRateEither = changePriceRate == null ? null : new BigDecimalEither.Success(changePriceRate);
            if (changePriceRateEither == null) {
                changePriceRateEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            PriceChangeRate priceChangeRate = new PriceChangeRate(changePriceRateEither);
            // Total volume stays a BigDecimal; unlike the employee counts in RankingProfileMapper,
            // no int narrowing is applied.
            BigDecimal volumeTotal = rankingWeekly.getVolumeTotal();
            BigDecimalEither volumeTotalEither = volumeTotal == null ? null : new BigDecimalEither.Success(volumeTotal);
            if (volumeTotalEither == null) {
                volumeTotalEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Volume volume = new Volume(volumeTotalEither);
            BigDecimal totalPrice = rankingWeekly.getTotalPrice();
            BigDecimalEither totalPriceEither = totalPrice == null ? null : new BigDecimalEither.Success(totalPrice);
            if (totalPriceEither == null) {
                totalPriceEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            TotalPrice totalPrice2 = new TotalPrice(totalPriceEither);
            BigDecimal minPurchasePrice = rankingWeekly.getMinPurchasePrice();
            BigDecimalEither minPurchasePriceEither = minPurchasePrice == null ? null : new BigDecimalEither.Success(minPurchasePrice);
            if (minPurchasePriceEither == null) {
                minPurchasePriceEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            MinPurchasePrice minPurchasePrice2 = new MinPurchasePrice(minPurchasePriceEither);
            // The share dividend yield value goes into the DividendPerShare wrapper unchanged; no
            // conversion happens between the two.
            BigDecimal shareDividendYield = rankingWeekly.getShareDividendYield();
            BigDecimalEither shareDividendYieldEither = shareDividendYield == null ? null : new BigDecimalEither.Success(shareDividendYield);
            if (shareDividendYieldEither == null) {
                shareDividendYieldEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            DividendPerShare dividendPerShare = new DividendPerShare(shareDividendYieldEither);
            BigDecimal pbr = rankingWeekly.getPbr();
            BigDecimalEither pbrEither = pbr == null ? null : new BigDecimalEither.Success(pbr);
            if (pbrEither == null) {
                pbrEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Pbr pbr2 = new Pbr(pbrEither);
            // Settle types are converted only when non-null and are kept as bare SettleTypeEither
            // values rather than item wrappers; a null model value, or a null from the helper,
            // becomes a Failure.
            SettleType settleTypeForPbr = rankingWeekly.getSettleTypeForPbr();
            SettleTypeEither settleTypeForPbrEither = settleTypeForPbr == null ? null : YFinTopActivity.Utils.toSettleTypeEither(settleTypeForPbr);
            if (settleTypeForPbrEither == null) {
                settleTypeForPbrEither = new SettleTypeEither.Failure(NullValueException.INSTANCE);
            }
            BigDecimal per = rankingWeekly.getPer();
            BigDecimalEither perEither = per == null ? null : new BigDecimalEither.Success(per);
            if (perEither == null) {
                perEither = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            Per per2 = new Per(perEither);
            SettleType settleTypeForPer = rankingWeekly.getSettleTypeForPer();
            SettleTypeEither settleTypeForPerEither = settleTypeForPer == null ? null : YFinTopActivity.Utils.toSettleTypeEither(settleTypeForPer);
            if (settleTypeForPerEither == null) {
                settleTypeForPerEither = new SettleTypeEither.Failure(NullValueException.INSTANCE);
            }
            // The 25 and 75 deviation rates are wrapped separately, so either one can be a Failure
            // while the other succeeds.
            BigDecimal movingAverageDeviationRate25 = rankingWeekly.getMovingAverageDeviationRate25();
            BigDecimalEither deviationRate25Either = movingAverageDeviationRate25 == null ? null : new BigDecimalEither.Success(movingAverageDeviationRate25);
            if (deviationRate25Either == null) {
                deviationRate25Either = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            MovingAverageDeviationRate25 deviationRate25 = new MovingAverageDeviationRate25(deviationRate25Either);
            BigDecimal movingAverageDeviationRate75 = rankingWeekly.getMovingAverageDeviationRate75();
            BigDecimalEither deviationRate75Either = movingAverageDeviationRate75 == null ? null : new BigDecimalEither.Success(movingAverageDeviationRate75);
            if (deviationRate75Either == null) {
                deviationRate75Either = new BigDecimalEither.Failure(NullValueException.INSTANCE);
            }
            MovingAverageDeviationRate75 deviationRate75 = new MovingAverageDeviationRate75(deviationRate75Either);
            // The arguments are positional, and each ratio is followed by its own settle type.
            // settleTypeForPbrEither and settleTypeForPerEither share the type SettleTypeEither,
            // so exchanging them would still compile but would pair each settle type with the
            // wrong ratio.
            StockRanking.RankingWeekly rankingWeekly2 = new StockRanking.RankingWeekly(stock, name, shortName2, marketName2, closePrice2, priceChangeRate, volume, totalPrice2, minPurchasePrice2, dividendPerShare, pbr2, settleTypeForPbrEither, per2, settleTypeForPerEither, deviationRate25, deviationRate75);
            list.add(rankingWeekly2);
        }
        // Paging is dereferenced unchecked; hasNext is reduced to a primitive boolean for
        // RankingPageInfo.HasNext only after the whole list has been built.
        return new RankingStockRepository.Response(list, new RankingPageInfo.HasNext(Boolean.valueOf(rankingMarketWeeklyResponse.getPaging().getHasNext()).booleanValue()));
    }
}
