/*
 * Converts a margin ranking response into the domain response of the stock ranking repository.
 * apply walks each RankingMargin entry and turns every optional value into a Success when present
 * or a Failure holding NullValueException.instance when null. It builds one
 * StockRanking.RankingMargin per entry, in the response's order, and pairs the list with a HasNext
 * flag taken from the paging block. StockRankingFetcher passes INSTANCE along when the request
 * path selects the margin ranking.
 */
package app.ranking.mapper;

import io.reactivex.rxjava3.functions.Function;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.ClosePrice;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.ShortName;
import jp.co.weltalin.android.finance.domain.entity.items.StockName;
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingPageInfo;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.CreditMagnification;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.TransactionBuyFluctuation;
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.TransactionSellFluctuation;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.ranking.RankingStockRepository;
import jp.co.weltalin.android.finance.model.RankingMargin;
import jp.co.weltalin.android.finance.model.RankingMarginResponse;
import app.presenter.CollectionUtils;

/**
 * Holds no fields, so the single INSTANCE is shared by every caller and apply depends only on its
 * argument.
 */
public final class MarginRankingMapper implements Function {
    public static final MarginRankingMapper INSTANCE = new MarginRankingMapper();

    @Override // Function
    public Object apply(Object obj) {
        // Any argument other than a RankingMarginResponse throws ClassCastException at this cast,
        // and a null argument is not checked before its getters are called.
        RankingMarginResponse rankingMarginResponse = (RankingMarginResponse) obj;
        Iterable rankings = rankingMarginResponse.getRankings();
        Iterable<RankingMargin> iterable = rankings;
        // The result only presizes the list, with 10 handed over as the fallback; the list still
        // grows to however many entries the iteration yields.
        int initialCapacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(initialCapacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            RankingMargin rankingMargin = (RankingMargin) it.next();
            // The stock code is read with no null checks, so a missing shared block or stock code
            // throws NullPointerException and fails the whole page, unlike the optional values
            // below.
            String value = rankingMargin.getShared().getStockCode().getValue();
            Code.Stock stock = new Code.Stock(value);
            String stockName = rankingMargin.getShared().getStockName();
            BigDecimalEither creditMagnificationEither = null;
            StringEither stockNameEither;
            // Each optional value goes through the same two steps: null first becomes a null
            // Either, then the check below replaces it with a Failure. Example: a null stock name
            // ends as StockName(Failure(NullValueException.instance)), while a present name ends
            // as StockName(Success(name)).
            if (stockName == null) {
                stockNameEither = null;
            } else {
                stockNameEither = new StringEither.Success(stockName);
            }
            if (stockNameEither == null) {
                stockNameEither = new StringEither.Failure(NullValueException.instance);
            }
            StockName stockName2 = new StockName(stockNameEither);
            String shortName = rankingMargin.getShared().getShortName();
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
            String marketName = rankingMargin.getShared().getMarketName();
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
            BigDecimal weeklyClosePrice = rankingMargin.getWeeklyClosePrice();
            BigDecimalEither closePriceEither;
            if (weeklyClosePrice == null) {
                closePriceEither = null;
            } else {
                closePriceEither = new BigDecimalEither.Success(weeklyClosePrice);
            }
            if (closePriceEither == null) {
                closePriceEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            ClosePrice closePrice = new ClosePrice(closePriceEither);
            BigDecimal transactionBuyFluctuation = rankingMargin.getTransactionBuyFluctuation();
            BigDecimalEither buyFluctuationEither;
            if (transactionBuyFluctuation == null) {
                buyFluctuationEither = null;
            } else {
                buyFluctuationEither = new BigDecimalEither.Success(transactionBuyFluctuation);
            }
            if (buyFluctuationEither == null) {
                buyFluctuationEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            TransactionBuyFluctuation transactionBuyFluctuation2 = new TransactionBuyFluctuation(buyFluctuationEither);
            BigDecimal transactionSellFluctuation = rankingMargin.getTransactionSellFluctuation();
            BigDecimalEither sellFluctuationEither;
            if (transactionSellFluctuation == null) {
                sellFluctuationEither = null;
            } else {
                sellFluctuationEither = new BigDecimalEither.Success(transactionSellFluctuation);
            }
            if (sellFluctuationEither == null) {
                sellFluctuationEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            TransactionSellFluctuation transactionSellFluctuation2 = new TransactionSellFluctuation(sellFluctuationEither);
            // Credit magnification reaches the same result by a shorter path: its Either starts as
            // null and is set only when the value is present, so a null value still falls through
            // to the Failure below.
            BigDecimal creditMagnification = rankingMargin.getCreditMagnification();
            if (creditMagnification != null) {
                creditMagnificationEither = new BigDecimalEither.Success(creditMagnification);
            }
            if (creditMagnificationEither == null) {
                creditMagnificationEither = new BigDecimalEither.Failure(NullValueException.instance);
            }
            CreditMagnification creditMagnification2 = new CreditMagnification(creditMagnificationEither);
            // Entries are appended in iteration order, so the ranking order of the response is
            // kept in the returned list.
            arrayList.add(new StockRanking.RankingMargin(stock, stockName2, shortName2, marketName2, closePrice, transactionBuyFluctuation2, transactionSellFluctuation2,
                    creditMagnification2));
        }
        // Unlike the per-entry values, a null hasNext is not turned into a Failure: booleanValue()
        // throws NullPointerException, as does a missing paging block. Example: hasNext TRUE gives
        // HasNext(true).
        Boolean hasNext = rankingMarginResponse.getPaging().getHasNext();
        RankingPageInfo.HasNext next = new RankingPageInfo.HasNext(hasNext.booleanValue());
        // Returned as Object because the Function is raw; this is the only return path, so the
        // value is always a RankingStockRepository.Response.
        return new RankingStockRepository.Response(arrayList, next);
    }
}
