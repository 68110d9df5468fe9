/*
 * Converts one page of a daily market ranking response into the repository's stock ranking
 * response, for use as an RxJava mapping function. apply casts its input, walks the ranking rows
 * in order, wraps each optional field in a Success or in a Failure holding the shared
 * NullValueException, and builds one StockRanking.RankingDaily per row. Paging data is read after
 * the loop and packed beside the list into a RankingStockRepository.Response. The mapper keeps no
 * fields, so the single INSTANCE carries nothing from one call to the next.
 */
package app.ranking.mapper;

import app.presenter.CollectionUtils;
import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange;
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
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MovingAverageVolume10Rate;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.MovingAverageVolume5Rate;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.PreviousVolumeRate;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.TradingValue;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.VolumePerShareUnit;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.model.RankingDaily;
import jp.co.weltalin.android.finance.model.RankingMarketDailyResponse;
import jp.co.weltalin.android.finance.model.SettleType;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

// Maps a daily market ranking response to stock rankings; every missing value becomes a Failure.
public final class RankingMarketDailyMapper implements Function {
    /**
     * Shared instance; apply works only on locals, so reusing it across streams carries no state
     * between calls.
     */
    public static final RankingMarketDailyMapper INSTANCE = new RankingMarketDailyMapper();

    /**
     * Function is used raw, so the input arrives as Object and is cast; anything other than a
     * RankingMarketDailyResponse throws ClassCastException at the cast below.
     */
    @Override
    public final Object apply(Object source) {
        // These locals are declared up front so that each getter result can be assigned inside its
        // ternary and then reused, calling each getter once per field instead of once for the null
        // test and again for the wrap.
        String stockName;
        String shortName;
        String marketName;
        BigDecimal savePrice;
        BigDecimal changePrice;
        BigDecimal changePriceRate;
        BigDecimal volume;
        BigDecimal previousVolumeRate;
        BigDecimal movingAverageVolume5Rate;
        BigDecimal movingAverageVolume10Rate;
        BigDecimal totalPrice;
        BigDecimal minPurchasePrice;
        BigDecimal volumePerShareUnit;
        BigDecimal shareDividendYield;
        BigDecimal pbr;
        SettleType settleTypeForPbr;
        // These hold the converted settle types and are only assigned when the raw settle type is
        // non-null.
        SettleTypeEither settleTypeEither3;
        BigDecimal per;
        SettleType settleTypeForPer;
        SettleTypeEither settleTypeEither4;
        BigDecimal movingAverageDeviationRate25;
        BigDecimal movingAverageDeviationRate75;
        BigDecimal highPrice;
        BigDecimal lowPrice;
        BigDecimal tradingValue;
        RankingMarketDailyResponse rankingMarketDaily = (RankingMarketDailyResponse) source;
        Iterable<RankingDaily> rankings = rankingMarketDaily.getRankings();
        // A null ranking list throws NullPointerException with this message, so the stream fails
        // instead of giving an empty page; an empty list passes and yields an empty result list.
        Intrinsics.checkNotNullExpressionValue(rankings, "rankingMarketDaily.rankings");
        // Used only as the list's initial capacity; the number of results comes from the rows
        // actually iterated, not from this value.
        int sizeOrDefault = CollectionUtils.sizeOrDefault(rankings, 10);
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        for (RankingDaily it : rankings) {
            // The stock code is read without a null check, so a row whose shared block or code is
            // null throws NullPointerException and aborts the whole mapping rather than becoming a
            // Failure.
            Code.Stock stock = new Code.Stock(it.getShared().getStockCode().getValue());
            // Each field from here follows one rule: a null getter result becomes
            // Failure(NullValueException.INSTANCE) and any other value becomes Success(value), so
            // a savePrice of 1520 gives Price(Success(1520)) and an absent one gives
            // Price(Failure).
            StockName stockName2 = new StockName((stockName = it.getShared().getStockName()) == null ? new StringEither.Failure(NullValueException.INSTANCE) : new StringEither.Success(stockName));
            ShortName shortName2 = new ShortName((shortName = it.getShared().getShortName()) == null ? new StringEither.Failure(NullValueException.INSTANCE) : new StringEither.Success(shortName));
            MarketName marketName2 = new MarketName((marketName = it.getShared().getMarketName()) == null ? new StringEither.Failure(NullValueException.INSTANCE) : new StringEither.Success(marketName));
            Price price = new Price((savePrice = it.getSavePrice()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(savePrice));
            PriceChange priceChange = new PriceChange((changePrice = it.getChangePrice()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(changePrice));
            PriceChangeRate priceChangeRate = new PriceChangeRate((changePriceRate = it.getChangePriceRate()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(changePriceRate));
            Volume volume2 = new Volume((volume = it.getVolume()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(volume));
            PreviousVolumeRate previousVolumeRate2 = new PreviousVolumeRate((previousVolumeRate = it.getPreviousVolumeRate()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(previousVolumeRate));
            MovingAverageVolume5Rate movingAverageVolume5Rate2 = new MovingAverageVolume5Rate((movingAverageVolume5Rate = it.getMovingAverageVolume5Rate()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(movingAverageVolume5Rate));
            MovingAverageVolume10Rate movingAverageVolume10Rate2 = new MovingAverageVolume10Rate((movingAverageVolume10Rate = it.getMovingAverageVolume10Rate()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(movingAverageVolume10Rate));
            TotalPrice totalPrice2 = new TotalPrice((totalPrice = it.getTotalPrice()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(totalPrice));
            MinPurchasePrice minPurchasePrice2 = new MinPurchasePrice((minPurchasePrice = it.getMinPurchasePrice()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(minPurchasePrice));
            VolumePerShareUnit volumePerShareUnit2 = new VolumePerShareUnit((volumePerShareUnit = it.getVolumePerShareUnit()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(volumePerShareUnit));
            // The value from getShareDividendYield is placed, unchanged, into the DividendPerShare
            // holder.
            DividendPerShare dividendYield = new DividendPerShare((shareDividendYield = it.getShareDividendYield()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(shareDividendYield));
            Pbr pbr2 = new Pbr((pbr = it.getPbr()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(pbr));
            // Two cases give a Failure: the raw settle type is null, or toSettleTypeEither returns
            // null for it; otherwise the converted value is used exactly as returned and is not
            // wrapped again in a Success.
            SettleTypeEither pbrSettleType = ((settleTypeForPbr = it.getSettleTypeForPbr()) == null || (settleTypeEither3 = YFinTopActivity.Utils.toSettleTypeEither(settleTypeForPbr)) == null) ? new SettleTypeEither.Failure(NullValueException.INSTANCE) : settleTypeEither3;
            Per per2 = new Per((per = it.getPer()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(per));
            // Same two-case rule as for the PBR settle type, applied to the PER settle type.
            SettleTypeEither perSettleType = ((settleTypeForPer = it.getSettleTypeForPer()) == null || (settleTypeEither4 = YFinTopActivity.Utils.toSettleTypeEither(settleTypeForPer)) == null) ? new SettleTypeEither.Failure(NullValueException.INSTANCE) : settleTypeEither4;
            MovingAverageDeviationRate25 movingAverageDeviationRate25Rate25 = new MovingAverageDeviationRate25((movingAverageDeviationRate25 = it.getMovingAverageDeviationRate25()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(movingAverageDeviationRate25));
            MovingAverageDeviationRate75 movingAverageDeviationRate75Rate75 = new MovingAverageDeviationRate75((movingAverageDeviationRate75 = it.getMovingAverageDeviationRate75()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(movingAverageDeviationRate75));
            HighPrice highPrice2 = new HighPrice((highPrice = it.getHighPrice()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(highPrice));
            LowPrice lowPrice2 = new LowPrice((lowPrice = it.getLowPrice()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(lowPrice));
            TradingValue tradingValue2 = new TradingValue((tradingValue = it.getTradingValue()) == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(tradingValue));
            // Constructor arguments are positional and must keep this order, with each settle type
            // placed right after the ratio it belongs to (pbr then pbrSettleType, per then
            // perSettleType); rows are appended in input order, so ranking order is preserved.
            arrayList.add(new StockRanking.RankingDaily(stock, stockName2, shortName2, marketName2, price, priceChange, priceChangeRate, volume2, previousVolumeRate2, movingAverageVolume5Rate2, movingAverageVolume10Rate2, totalPrice2, minPurchasePrice2, volumePerShareUnit2, dividendYield, pbr2, pbrSettleType, per2, perSettleType, movingAverageDeviationRate25Rate25, movingAverageDeviationRate75Rate75, highPrice2, lowPrice2, tradingValue2));
        }
        Boolean hasNext = rankingMarketDaily.getPaging().getHasNext();
        // hasNext is required; a null value throws NullPointerException here, after every row has
        // already been mapped, so no partial response is returned.
        Intrinsics.checkNotNullExpressionValue(hasNext, "rankingMarketDaily.paging.hasNext");
        // The total size is narrowed from long to int with a plain cast, so values above
        // Integer.MAX_VALUE wrap around: 3,000,000,000 becomes -1,294,967,296. A null total size
        // throws NullPointerException on longValue.
        return new RankingStockRepository.Response(arrayList, new RankingPageInfo.HasNextWithTotalSize(hasNext.booleanValue(), (int) rankingMarketDaily.getPaging().getTotalSize().longValue()));
    }
}
