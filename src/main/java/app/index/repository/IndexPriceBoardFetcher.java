/*
 * Requests the price board of one index. apply ignores its input and asks the store's price board
 * infrastructure for the captured index's code value, returning that result as is.
 */
package app.index.repository;

import jp.co.weltalin.android.finance.data.datasource.index.IndexPriceBoardDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class IndexPriceBoardFetcher implements Function<Object, k.b.a.b.i_2> {
    public final IndexPriceBoardDataStore dataStore;
    public final Code.Index indexCode;

    public IndexPriceBoardFetcher(IndexPriceBoardDataStore indexPriceBoardDataStore, Code.Index index) {
        this.dataStore = indexPriceBoardDataStore;
        this.indexCode = index;
    }

    @Override // Function
    public final k.b.a.b.i_2 apply(Object obj) {
        IndexPriceBoardDataStore indexPriceBoardDataStore = this.dataStore;
        Code.Index index = this.indexCode;
        // Both captured values are checked first; a null store or index code throws and no request
        // is made.
        Intrinsics.checkNotNullParameter(indexPriceBoardDataStore, "this$0");
        Intrinsics.checkNotNullParameter(index, "$indexCode");
        return indexPriceBoardDataStore.indexPriceBoardInfrastructure.getIndexPriceBoard(index.getValue());
    }
}
