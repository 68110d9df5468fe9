/*
 * Maps an index-overview repository response onto the GetIndexOverview response for an RxJava map
 * step, through one shared, stateless INSTANCE.
 */
package m.a.a.a.c.z5.a.index;

import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexOverview;

import io.reactivex.rxjava3.functions.Function;

public final class IndexOverviewResponseMapper implements Function {
    public static final IndexOverviewResponseMapper INSTANCE = new IndexOverviewResponseMapper();

    @Override
    public final Object apply(Object obj) {
        // A null input passes the cast but throws NullPointerException at the indexOverview read.
        IndexOverviewRepository.Response response = (IndexOverviewRepository.Response) obj;
        // The use case response is built from getIndexOverview alone, with nothing else read from
        // the input.
        return new GetIndexOverview.Response(response.getIndexOverview());
    }
}
