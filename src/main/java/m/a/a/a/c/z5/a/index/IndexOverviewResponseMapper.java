package m.a.a.a.c.z5.a.index;

import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.index.GetIndexOverview;

import k.b.a.d.g_2;

public final class IndexOverviewResponseMapper implements g_2 {
    public static final IndexOverviewResponseMapper INSTANCE = new IndexOverviewResponseMapper();

    @Override
    public final Object a(Object obj) {
        // A null input passes the cast but throws NullPointerException at the indexOverview read.
        IndexOverviewRepository.Response response = (IndexOverviewRepository.Response) obj;
        return new GetIndexOverview.Response(response.getIndexOverview());
    }
}
