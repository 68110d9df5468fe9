/*
 * Converts an industry-stocks response into IndustryStocks, built from the mapped stock list, the
 * paging hasNext flag and the total size. Each nullable field of a stock is wrapped in a Success
 * or Failure either, with the shared NullValueException.instance as the failure, so a missing
 * value travels inside the model instead of stopping the mapping. Paging data is read only after
 * all stocks are mapped.
 */
package industry.stocks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.weltalin.android.finance.YFinTopActivity;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryStocks;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.DateTime;
import jp.co.weltalin.android.finance.domain.entity.items.ItemName;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.items.ShortName;
import jp.co.weltalin.android.finance.domain.entity.welnovan.WelnoVan;
import jp.co.weltalin.android.finance.domain.entity.welnovan.StocksType;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither;
import jp.co.weltalin.android.finance.domain.entity.utils.LongEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.model.IndustryResponse;
import jp.co.weltalin.android.finance.model.WelnoVanLimit;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps an industry stocks response to IndustryStocks, one WelnoVan per stock in response order.
 * Holds no state, so the single INSTANCE is shared.
 */
public final class IndustryStocksMapper implements Function<Object, IndustryStocks> {
    public static final IndustryStocksMapper INSTANCE = new IndustryStocksMapper();

    @Override
    public final IndustryStocks apply(Object response) {
        IndustryResponse industryResponse = (IndustryResponse) response;
        Iterable<WelnoVanLimit> welnoVanLimits = industryResponse.getStocks();

        List<WelnoVan> stocksPrices = new ArrayList<>(m.a.a.d.f.a.y(welnoVanLimits, 10));
        for (WelnoVanLimit welnoVanLimit : welnoVanLimits) {
            // The stock code is passed through unwrapped, unlike the other fields, and is also fed
            // to the stock-type lookup below.
            Code.UnIdentified code = new Code.UnIdentified(welnoVanLimit.getCode());
            String rawName = welnoVanLimit.getName();
            // For example, a name of "ABC" becomes ItemName(Success("ABC")), while a null name
            // becomes ItemName(Failure(NullValueException.instance)); short name, market name,
            // prices and time follow the same pattern.
            ItemName itemName = new ItemName(rawName != null ? new StringEither.Success(rawName) : new StringEither.Failure(NullValueException.instance));
            String rawShortName = welnoVanLimit.getShortName();
            ShortName shortName = new ShortName(rawShortName != null ? new StringEither.Success(rawShortName) : new StringEither.Failure(NullValueException.instance));
            String rawMarketName = welnoVanLimit.getMarketName();
            MarketName marketName = new MarketName(rawMarketName != null ? new StringEither.Success(rawMarketName) : new StringEither.Failure(NullValueException.instance));
            // The stock type depends on both the type detail and the code, through the shared
            // toStocksType helper.
            StocksType stocksType = YFinTopActivity.Utils.toStocksType(welnoVanLimit.getTypeDetail(), welnoVanLimit.getCode());
            BigDecimal rawPrice = welnoVanLimit.getPrice();
            // Price, change and change rate are passed on as the same BigDecimal values, so no
            // rounding or scaling happens here.
            Price price = new Price(rawPrice != null ? new BigDecimalEither.Success(rawPrice) : new BigDecimalEither.Failure(NullValueException.instance));
            BigDecimal rawPriceChange = welnoVanLimit.getPriceChange();
            PriceChange priceChange = new PriceChange(rawPriceChange != null ? new BigDecimalEither.Success(rawPriceChange) : new BigDecimalEither.Failure(NullValueException.instance));
            BigDecimal rawPriceChangeRate = welnoVanLimit.getPriceChangeRate();
            PriceChangeRate priceChangeRate = new PriceChangeRate(rawPriceChangeRate != null ? new BigDecimalEither.Success(rawPriceChangeRate) : new BigDecimalEither.Failure(NullValueException.instance));
            Date rawPriceTime = welnoVanLimit.getPriceTime();
            // A missing price time yields a DateTime holding a Failure rather than a placeholder
            // date.
            DateTime dateTime = new DateTime(rawPriceTime != null ? new DateEither.Success(rawPriceTime) : new DateEither.Failure(NullValueException.instance));

            stocksPrices.add(new WelnoVan(code, itemName, shortName, marketName, stocksType, price, priceChange, priceChangeRate, dateTime));
        }

        Boolean hasNextNullable = industryResponse.getPaging().getHasNext();
        boolean hasNext = hasNextNullable;
        // Total size is held in a primitive long, so totalCount is always a Success here; for
        // example, a total of 124 becomes LongEither.Success(124).
        long totalSize = industryResponse.getPaging().getTotalSize();
        LongEither totalCount = new LongEither.Success(totalSize);

        // The stock list keeps response order, so each position matches the response's stock
        // order.
        IndustryStocks industryStocks = new IndustryStocks(stocksPrices, hasNext, totalCount);

        return industryStocks;
    }
}
