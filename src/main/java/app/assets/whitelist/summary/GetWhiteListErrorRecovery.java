/*
 * Handles any error from a white list fetch by returning a new fetch from the use case's
 * repository. The throwable is never inspected, so every error type gets the same replacement.
 */
package app.assets.whitelist.summary;

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy;
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList;
import jp.co.weltalin.android.finance.domain.usecase.assets.whitelist.GetWhiteListImpl;

import io.reactivex.rxjava3.functions.Function;

public final class GetWhiteListErrorRecovery implements Function<Throwable, k.b.a.b.i_2<WhiteList>> {

    public final GetWhiteListImpl useCase;

    public GetWhiteListErrorRecovery(GetWhiteListImpl useCase) {
        this.useCase = useCase;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public k.b.a.b.i_2<WhiteList> apply(Throwable throwable) {
        return useCase.whiteListRepository.fetchWhiteList(UpdatePolicy.REFRESH);    // fetch again with a forced refresh if the first fetch failed
    }
}
