/*
 * Extracts the currency overview from the repository response and wraps it in the
 * GetCurrencyOverview use case response, carrying over only that value. The mapper holds no state,
 * so its single INSTANCE serves every caller.
 */
package app.currency.overview;

import jp.co.weltalin.android.finance.domain.repository.currency.CurrencyOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.currency.GetCurrencyOverview;

import io.reactivex.rxjava3.functions.Function;

public final class CurrencyOverviewResponseMapper implements Function<CurrencyOverviewRepository.Response, GetCurrencyOverview.Response> {

    public static final CurrencyOverviewResponseMapper INSTANCE = new CurrencyOverviewResponseMapper();

    /**
     * {@inheritDoc}
     */
    @Override
    public GetCurrencyOverview.Response apply(CurrencyOverviewRepository.Response response) {
        return new GetCurrencyOverview.Response(response.getCurrencyOverview());
    }
}
