/*
 * Requests the overview of one index. apply ignores its input and asks the store's overview
 * infrastructure for the captured index's code value, returning that result without mapping.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexOverviewDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IndexOverviewFetcher implements Function<Object, k.b.a.b.i_2> {
    public final IndexOverviewDataStore dataStore;
    public final Code.Index indexCode;

    public IndexOverviewFetcher(IndexOverviewDataStore indexOverviewDataStore, Code.Index index) {
        this.dataStore = indexOverviewDataStore;
        this.indexCode = index;
    }

    @Override // Function
    public final k.b.a.b.i_2 apply(Object obj) {
        IndexOverviewDataStore indexOverviewDataStore = this.dataStore;
        Code.Index index = this.indexCode;
        // A null store or index code throws here, before any request. Only the code value string
        // is sent, not the stocks type.
        Intrinsics.checkNotNullParameter(indexOverviewDataStore, "this$0");
        Intrinsics.checkNotNullParameter(index, "$indexCode");
        return indexOverviewDataStore.indexOverviewInfrastructure.getIndexOverview(index.getValue());
    }
}
