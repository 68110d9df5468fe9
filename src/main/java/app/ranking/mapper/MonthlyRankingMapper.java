/*
 * Converts a monthly market ranking response into the domain response of the stock ranking
 * repository. apply visits each RankingMonthly entry in order and turns every optional value into
 * a Success when present or a Failure holding NullValueException.instance when null. It then
 * builds one StockRanking.RankingMonthly from sixteen positional values. Settle types go through
 * YFinTopActivity.Utils.toSettleTypeEither and are passed as bare SettleTypeEither values, each
 * placed right after its ratio. The list is paired with a HasNext flag from the paging block, and
 * StockRankingFetcher passes INSTANCE along for the monthly request path.
 */
package app.ranking.mapper;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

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
import jp.co.weltalin.android.finance.model.RankingMarketMonthlyResponse;
import jp.co.weltalin.android.finance.model.RankingMonthly;
import jp.co.weltalin.android.finance.model.SettleType;
import app.presenter.CollectionUtils;

/**
 * Has no fields, so INSTANCE is the only instance needed and each apply call depends only on its
 * argument.
 */
public final class MonthlyRankingMapper implements Function {
    public static final MonthlyRankingMapper INSTANCE = new MonthlyRankingMapper();

    @Override // Function
    public Object apply(Object obj) {
        // An argument of any other type throws ClassCastException at this cast.
        RankingMarketMonthlyResponse rankingMarketMonthlyResponse = (RankingMarketMonthlyResponse) obj;
        Iterable rankings = rankingMarketMonthlyResponse.getRankings();
        Iterable<RankingMonthly> iterable = rankings;
        // Only a capacity hint, with 10 as the fallback; the number of ranking entries still
        // decides the list's final size.
        int initialCapacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(initialCapacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            RankingMonthly rankingMonthly = (RankingMonthly) it.next();
            // This value is required: a null shared block or stock code throws
            // NullPointerException and aborts the whole page, whereas every value after this one
            // tolerates null.
            String value = rankingMonthly.getShared().getStockCode().getValue();
            Code.Stock stock = new Code.Stock(value);
            String stockName = rankingMonthly.getShared().getStockName();
            StringEither stockNameEither;
            // Pattern used for each optional value: null yields a null Either, and the check just
            // below replaces that null with a Failure sharing the single
            // NullValueException.instance. Example: a null short name ends as
            // ShortName(Failure(NullValueException.instance)).
            if (stockName == null) {
                stockNameEither = null;
            } else {
                stockNameEither = new StringEither.Success(stockName);
            }
            if (stockNameEither == null) {
                stockNameEither = new StringEither.Failure(NullValueException.instance);
            }
            StockName stockName2 = new StockName(stockNameEither);
            String shortName = rankingMonthly.getShared().getShortName();
            StringEither shortNameEither;
            if (shortName == null) {
                shortNameEither = null;
            } else {
                shortNameEither = new StringEither.Success(shortName);
            }
            if (shortNameEither == null) {
                shortNameEither = new StringEither.Failure(NullValueException.instance);
            }
            ShortName shortName2 = new ShortName(shortNameEither);
            String marketName = rankingMonthly.getShared().getMarketName();
            StringEither marketNameEither;
            if (marketName == null) {
                marketNameEither = null;
            } else {
                marketNameEither = new StringEither.Success(marketName);
            }
            if (marketNameEither == null) {
                marketNameEither = new StringEither.Failure(NullValueException.instance);
            }
            MarketName marketName2 = new MarketName(marketNameEither);
            // BigDecimal values are stored unchanged inside Success, with no rounding or scaling
            // here. Example: a close price of 1234.5 becomes ClosePrice(Success(1234.5)).
            BigDecimal closePrice = rankingMonthly.getClosePrice();
            BigDecimalEither closePriceEither;
            if (closePrice == null) {
                closePriceEither = null;
            } else {
                closePriceEither = new BigDecimalEither.Success(closePrice);
            }
            if (closePriceEither == null) {
                closePriceEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            ClosePrice closePrice2 = new ClosePrice(closePriceEither);
            // A null rate and a zero rate differ: zero becomes a Success holding 0, and only null
            // becomes a Failure.
            BigDecimal changePriceRate = rankingMonthly.getChangePriceRate();
            BigDecimalEither changePriceRateEither;
            if (changePriceRate == null) {
                changePriceRateEither = null;
            } else {
                changePriceRateEither = new BigDecimalEither.Success(changePriceRate);
            }
            if (changePriceRateEither == null) {
                changePriceRateEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            PriceChangeRate priceChangeRate = new PriceChangeRate(changePriceRateEither);
            // The value from getVolumeTotal is what fills Volume for this ranking.
            BigDecimal volumeTotal = rankingMonthly.getVolumeTotal();
            BigDecimalEither volumeEither;
            if (volumeTotal == null) {
                volumeEither = null;
            } else {
                volumeEither = new BigDecimalEither.Success(volumeTotal);
            }
            if (volumeEither == null) {
                volumeEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            Volume volume = new Volume(volumeEither);
            BigDecimal totalPrice = rankingMonthly.getTotalPrice();
            BigDecimalEither totalPriceEither;
            if (totalPrice == null) {
                totalPriceEither = null;
            } else {
                totalPriceEither = new BigDecimalEither.Success(totalPrice);
            }
            if (totalPriceEither == null) {
                totalPriceEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            TotalPrice totalPrice2 = new TotalPrice(totalPriceEither);
            // Minimum purchase price follows the same null-to-Failure steps as total price. No
            // value is checked beyond null, so zero or negative numbers pass through as Success.
            BigDecimal minPurchasePrice = rankingMonthly.getMinPurchasePrice();
            BigDecimalEither minPurchasePriceEither;
            if (minPurchasePrice == null) {
                minPurchasePriceEither = null;
            } else {
                minPurchasePriceEither = new BigDecimalEither.Success(minPurchasePrice);
            }
            if (minPurchasePriceEither == null) {
                minPurchasePriceEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            MinPurchasePrice minPurchasePrice2 = new MinPurchasePrice(minPurchasePriceEither);
            // The value from getShareDividendYield is the one stored in DividendPerShare.
            BigDecimal shareDividendYield = rankingMonthly.getShareDividendYield();
            BigDecimalEither dividendEither;
            if (shareDividendYield == null) {
                dividendEither = null;
            } else {
                dividendEither = new BigDecimalEither.Success(shareDividendYield);
            }
            if (dividendEither == null) {
                dividendEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            DividendPerShare dividendPerShare = new DividendPerShare(dividendEither);
            BigDecimal pbr = rankingMonthly.getPbr();
            BigDecimalEither pbrEither;
            if (pbr == null) {
                pbrEither = null;
            } else {
                pbrEither = new BigDecimalEither.Success(pbr);
            }
            if (pbrEither == null) {
                pbrEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            Pbr pbr2 = new Pbr(pbrEither);
            // The settle type is converted by YFinTopActivity.Utils.toSettleTypeEither rather than
            // wrapped directly. Because the null check below runs on the result, a converter that
            // returns null also ends as a Failure.
            SettleType settleTypeForPbr = rankingMonthly.getSettleTypeForPbr();
            SettleTypeEither settlePbrEither;
            if (settleTypeForPbr == null) {
                settlePbrEither = null;
            } else {
                settlePbrEither = YFinTopActivity.Utils.toSettleTypeEither(settleTypeForPbr);
            }
            // Unlike the other values, the settle type is not wrapped in an item class; the bare
            // SettleTypeEither goes into the ranking next to pbr2.
            if (settlePbrEither == null) {
                settlePbrEither = new SettleTypeEither.Failure(NullValueException.instance);
            }
            BigDecimal per = rankingMonthly.getPer();
            BigDecimalEither perEither;
            if (per == null) {
                perEither = null;
            } else {
                perEither = new BigDecimalEither.Success(per);
            }
            if (perEither == null) {
                perEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            Per per2 = new Per(perEither);
            // Handled by the same conversion as the PBR settle type but kept separately, so each
            // ratio carries its own settle type.
            SettleType settleTypeForPer = rankingMonthly.getSettleTypeForPer();
            SettleTypeEither settlePerEither;
            if (settleTypeForPer == null) {
                settlePerEither = null;
            } else {
                settlePerEither = YFinTopActivity.Utils.toSettleTypeEither(settleTypeForPer);
            }
            if (settlePerEither == null) {
                settlePerEither = new SettleTypeEither.Failure(NullValueException.instance);
            }
            // The 25 and 75 deviation rates are handled independently, so one may be a Success
            // while the other is a Failure.
            BigDecimal movingAverageDeviationRate25 = rankingMonthly.getMovingAverageDeviationRate25();
            BigDecimalEither deviationRate25Either;
            if (movingAverageDeviationRate25 == null) {
                deviationRate25Either = null;
            } else {
                deviationRate25Either = new BigDecimalEither.Success(movingAverageDeviationRate25);
            }
            if (deviationRate25Either == null) {
                deviationRate25Either = new BigDecimalEither.Failure(NullValueException.instance);
            }
            MovingAverageDeviationRate25 movingAverageDeviationRate252 = new MovingAverageDeviationRate25(deviationRate25Either);
            BigDecimal movingAverageDeviationRate75 = rankingMonthly.getMovingAverageDeviationRate75();
            BigDecimalEither deviationRate75Either;
            if (movingAverageDeviationRate75 == null) {
                deviationRate75Either = null;
            } else {
                deviationRate75Either = new BigDecimalEither.Success(movingAverageDeviationRate75);
            }
            if (deviationRate75Either == null) {
                deviationRate75Either = new BigDecimalEither.Failure(NullValueException.instance);
            }
            MovingAverageDeviationRate75 movingAverageDeviationRate752 = new MovingAverageDeviationRate75(deviationRate75Either);
            // The constructor is positional: the PBR settle type must follow pbr2 and the PER
            // settle type must follow per2. Entries are appended in response order.
            arrayList.add(new StockRanking.RankingMonthly(stock, stockName2, shortName2, marketName2, closePrice2, priceChangeRate, volume, totalPrice2, minPurchasePrice2,
                    dividendPerShare, pbr2, settlePbrEither, per2, settlePerEither, movingAverageDeviationRate252, movingAverageDeviationRate752));
        }
        // A null hasNext throws NullPointerException on booleanValue(), and so does a missing
        // paging block; neither becomes a Failure. Example: hasNext FALSE gives HasNext(false).
        Boolean hasNext = rankingMarketMonthlyResponse.getPaging().getHasNext();
        RankingPageInfo.HasNext next = new RankingPageInfo.HasNext(hasNext.booleanValue());
        // Returned as Object because the Function is raw; this is the only return path, so the
        // value is always a RankingStockRepository.Response.
        return new RankingStockRepository.Response(arrayList, next);
    }
}
