package m.a.a.a.c.z5.a.index;

import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexHistory;

import k.b.a.d.g_2;

public final class IndexHistoryResponseMapper implements g_2 {
    public static final IndexHistoryResponseMapper INSTANCE = new IndexHistoryResponseMapper();

    @Override
    public final Object a(Object obj) {
        // Input must be an IndexHistoryRepository.Response; any other type fails this cast with
        // ClassCastException.
        IndexHistoryRepository.Response response = (IndexHistoryRepository.Response) obj;
        return new GetIndexHistory.Response(response.getIndexHistories());
    }
}
