/*
 * Converts an index-history repository response into the GetIndexHistory response, as a stateless
 * RxJava Function whose one shared INSTANCE serves every caller.
 */
package m.a.a.a.c.z5.a.index;

import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexHistory;

import io.reactivex.rxjava3.functions.Function;

public final class IndexHistoryResponseMapper implements Function {
    public static final IndexHistoryResponseMapper INSTANCE = new IndexHistoryResponseMapper();

    @Override
    public final Object apply(Object obj) {
        // Input must be a repository Response, or the cast throws ClassCastException; the new
        // response is built from getIndexHistories alone.
        IndexHistoryRepository.Response response = (IndexHistoryRepository.Response) obj;
        return new GetIndexHistory.Response(response.getIndexHistories());
    }
}
