/*
 * Turns an FxOverviewResponse into a repository response holding an FxOverview with the pair code
 * and the open, high and low prices. One shared, stateless INSTANCE serves every call. Each price
 * is wrapped so that a null reads as a failure instead of throwing, while a null pair code value
 * still throws.
 */
package app.fx.repository;

import java.math.BigDecimal;

import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.fx.overview.FxOverview;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.HighPrice;
import jp.co.weltalin.android.finance.domain.entity.items.LowPrice;
import jp.co.weltalin.android.finance.domain.entity.items.OpenPrice;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.model.FxOverviewResponse;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FxOverviewMapper implements Function<Object, FxOverviewRepository.Response> {
    public static final FxOverviewMapper INSTANCE = new FxOverviewMapper();

    @Override // Function
    public final FxOverviewRepository.Response apply(Object obj) {
        // The input must be an FxOverviewResponse; any other type throws ClassCastException.
        FxOverviewResponse fxOverviewResponse = (FxOverviewResponse) obj;
        String value = fxOverviewResponse.getProfile().getCurrencyPairCode().getValue();
        Intrinsics.checkNotNullExpressionValue(value, "fxOverviewResponse.profile.currencyPairCode.value");
        // The pair code is taken from the response, not from the code that was requested.
        Code.FxCurrencyPairCode fxCurrencyPairCode = new Code.FxCurrencyPairCode(value);
        // A missing price becomes a failure carrying NullValueException.
        BigDecimal openPrice = fxOverviewResponse.getProfile().getOpenPrice();
        // For example, an open price of 1.2345 gives Success(1.2345); the high and low prices
        // follow the same rule.
        OpenPrice open = new OpenPrice(openPrice == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(openPrice));
        BigDecimal highPrice = fxOverviewResponse.getProfile().getHighPrice();
        HighPrice high = new HighPrice(highPrice == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(highPrice));
        BigDecimal lowPrice = fxOverviewResponse.getProfile().getLowPrice();
        LowPrice low = new LowPrice(lowPrice == null ? new BigDecimalEither.Failure(NullValueException.INSTANCE) : new BigDecimalEither.Success(lowPrice));
        return new FxOverviewRepository.Response(new FxOverview(fxCurrencyPairCode, open, high, low));
    }
}
