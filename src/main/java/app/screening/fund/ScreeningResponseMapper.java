/*
 * Converts a stock screening API response into a ScreeningStockRepository.Response, acting as an
 * RxJava map function through the INSTANCE singleton. Paging data becomes a ScreeningPageInfo, and
 * each screening entry becomes a ScreeningStock in the same order. Only the stock code is
 * required. Every other field is passed through fromNullable rather than being checked here.
 */
package app.screening.fund;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.MarketName;
import jp.co.weltalin.android.finance.domain.entity.items.Price;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChange;
import jp.co.weltalin.android.finance.domain.entity.items.PriceChangeRate;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Pbr;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.Per;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.TotalPrice;
import jp.co.weltalin.android.finance.domain.entity.items.stocks.jp.DividendYield;
import jp.co.weltalin.android.finance.domain.entity.screening.stock.MinPurchaseAmount;
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningPageInfo;
import jp.co.weltalin.android.finance.domain.entity.screening.stock.ScreeningStock;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository;
import jp.co.weltalin.android.finance.model.Screening;
import jp.co.weltalin.android.finance.model.ScreeningResponse;

import io.reactivex.rxjava3.functions.Function;

/**
 * 銘柄スクリーニングレスポンスマッパー.
 */
public final class ScreeningResponseMapper implements Function<Object, jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository.Response> {

    /** インスタンス. */
    public static final ScreeningResponseMapper INSTANCE = new ScreeningResponseMapper();

    @Override
    @SuppressWarnings("ConstantConditions")
    public final jp.co.weltalin.android.finance.domain.repository.screening.ScreeningStockRepository.Response apply(Object o) {
        final ScreeningResponse response = (ScreeningResponse) o;
        // Page and total size are unboxed with intValue and longValue, so a missing paging block,
        // page or total size throws NullPointerException before any entry is read.
        final ScreeningPageInfo screeningPageInfo = new ScreeningPageInfo(
                response.getPaging().getPage().intValue(),
                response.getPaging().getHasNext(),
                response.getPaging().getTotalSize().longValue()
        );

        // The screenings list is not null-checked, so a null list throws NullPointerException. An
        // empty list gives an empty stock list with the page info still set, and the ArrayList is
        // presized to the entry count.
        final List<Screening> screenings = response.getScreenings();
        final List<ScreeningStock> screeningStocks = new ArrayList<>(screenings.size());
        for (final Screening it : screenings) {
            // Arguments follow ScreeningStock's constructor order: display name, code, market,
            // change, change rate, price, PER, PBR, dividend yield, minimum purchase amount, total
            // price. requireNonNull makes a null stock code throw NullPointerException at once.
            screeningStocks.add(new ScreeningStock(
                    StringEither.Companion.fromNullable(it.getDisplayName()),
                    new Code.Stock(Objects.requireNonNull(it.getStockCode())), // APIからはnullは返却されない。
                    new MarketName(StringEither.Companion.fromNullable(it.getMarketName())),
                    new PriceChange(BigDecimalEither.Companion.fromNullable(it.getChangePrice())),
                    new PriceChangeRate(BigDecimalEither.Companion.fromNullable(it.getPriceChangeRate())),
                    new Price(BigDecimalEither.Companion.fromNullable(it.getPrice())),
                    new Per(BigDecimalEither.Companion.fromNullable(it.getPer())),
                    new Pbr(BigDecimalEither.Companion.fromNullable(it.getPbr())),
                    new DividendYield(BigDecimalEither.Companion.fromNullable(it.getDividendYield())),
                    new MinPurchaseAmount(BigDecimalEither.Companion.fromNullable(it.getMinPurchaseAmount())),
                    new TotalPrice(BigDecimalEither.Companion.fromNullable(it.getTotalPrice()))
            ));
        }
        return new ScreeningStockRepository.Response(screeningStocks, screeningPageInfo);
    }

}
