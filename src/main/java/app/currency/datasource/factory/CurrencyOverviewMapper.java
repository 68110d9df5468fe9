/*
 * Converts a raw CurrencyPairOverviewResponse into a domain CurrencyOverview wrapped in a
 * CurrencyOverviewRepository.Response. The pair code is read from the profile and rewrapped as a
 * Code.CurrencyPair. Bid and ask are each wrapped in a BigDecimalEither, so a missing price
 * becomes a Failure carrying the shared NullValueException.instance instead of a null inside Bid
 * or Ask.
 */
package app.currency.datasource.factory;

import java.math.BigDecimal;

import jp.co.weltalin.android.finance.data.datasource.currency.CurrencyOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.currency.overview.CurrencyOverview;
import jp.co.weltalin.android.finance.domain.entity.exception.NullValueException;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Ask;
import jp.co.weltalin.android.finance.domain.entity.items.currencypair.Bid;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyOverviewRepository;
import jp.co.weltalin.android.finance.model.CurrencyPairOverview;
import jp.co.weltalin.android.finance.model.CurrencyPairOverviewResponse;

import io.reactivex.rxjava3.functions.Function;

public final class CurrencyOverviewMapper implements Function<Object, CurrencyOverviewRepository.Response> {
    public final CurrencyOverviewDataStore dataStore;

    public CurrencyOverviewMapper(CurrencyOverviewDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final CurrencyOverviewRepository.Response apply(Object obj) {
        // The cast requires the upstream item to be a CurrencyPairOverviewResponse; any other type
        // throws ClassCastException here.
        CurrencyPairOverviewResponse currencyPairOverviewResponse = (CurrencyPairOverviewResponse) obj;
        CurrencyPairOverview profile = currencyPairOverviewResponse.getProfile();
        String value = currencyPairOverviewResponse.getProfile().getCurrencyPairCode().getValue();
        Code.CurrencyPair currencyPair = new Code.CurrencyPair(value);
        // Starts as null so the ask block below can tell whether a Success was built; it stays
        // null only when the ask is missing.
        BigDecimalEither bigDecimalEither = null;
        BigDecimal bid = profile.getBid();
        // Example: a bid of 145.12 becomes Success(145.12), while a null bid leaves success null
        // and the next block replaces it with Failure(NullValueException.instance).
        BigDecimalEither success = bid == null ? null : new BigDecimalEither.Success(bid);
        if (success == null) {
            NullValueException nullValueException = NullValueException.instance;
            success = new BigDecimalEither.Failure(nullValueException);
        }
        Bid bid2 = new Bid(success);
        BigDecimal ask = profile.getAsk();
        if (ask != null) {
            bigDecimalEither = new BigDecimalEither.Success(ask);
        }
        // Same fallback as for the bid: a null ask yields a Failure, so Ask never wraps a null.
        if (bigDecimalEither == null) {
            NullValueException nullValueException2 = NullValueException.instance;
            bigDecimalEither = new BigDecimalEither.Failure(nullValueException2);
        }
        Ask ask2 = new Ask(bigDecimalEither);
        return new CurrencyOverviewRepository.Response(new CurrencyOverview(currencyPair, bid2, ask2));
    }
}
