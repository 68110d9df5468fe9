/*
 * Converts a FundPriceBoardResponse into the domain FundPriceBoard by delegating to the data
 * store's toFundPriceBoard, so all field mapping rules live in the data store rather than here.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceBoardResponseMapper implements Function<Object, jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard> {
    public final FundPriceBoardDataStore dataStore;

    public FundPriceBoardResponseMapper(FundPriceBoardDataStore fundPriceBoardDataStore) {
        this.dataStore = fundPriceBoardDataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard apply(Object obj) {
        FundPriceBoardDataStore dataStore = this.dataStore;
        FundPriceBoardResponse it = (FundPriceBoardResponse) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        // A null response throws NullPointerException before the data store is reached.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return dataStore.toFundPriceBoard(it);
    }
}
