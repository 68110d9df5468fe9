/*
 * Requests the price history of an index for a captured range setting. apply ignores its input and
 * passes the whole IndexQueryRangeSetting to the store's history infrastructure. It returns that
 * result unmapped.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexHistoryDataStore;
import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IndexHistoryFetcher implements Function<Object, k.b.a.b.i_2> {
    public final IndexHistoryDataStore dataStore;
    public final IndexQueryRangeSetting rangeSetting;

    public IndexHistoryFetcher(IndexHistoryDataStore indexHistoryDataStore, IndexQueryRangeSetting indexQueryRangeSetting) {
        this.dataStore = indexHistoryDataStore;
        this.rangeSetting = indexQueryRangeSetting;
    }

    @Override // Function
    public final k.b.a.b.i_2 apply(Object obj) {
        IndexHistoryDataStore indexHistoryDataStore = this.dataStore;
        IndexQueryRangeSetting indexQueryRangeSetting = this.rangeSetting;
        // Throws if the store or the range setting is null, so no request is sent with a missing
        // range.
        Intrinsics.checkNotNullParameter(indexHistoryDataStore, "this$0");
        Intrinsics.checkNotNullParameter(indexQueryRangeSetting, "$indexRangeSetting");
        return indexHistoryDataStore.indexHistoryInfrastructure.getIndexPriceHistory(indexQueryRangeSetting);
    }
}
