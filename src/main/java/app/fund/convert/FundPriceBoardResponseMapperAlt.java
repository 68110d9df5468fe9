/*
 * Performs the same conversion as FundPriceBoardResponseMapper, handing a FundPriceBoardResponse
 * to the data store's toFundPriceBoard. The code matches that class line for line, so both return
 * the same result for the same store and response.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FundPriceBoardResponseMapperAlt implements Function<Object, jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard> {
    public final FundPriceBoardDataStore dataStore;

    public FundPriceBoardResponseMapperAlt(FundPriceBoardDataStore fundPriceBoardDataStore) {
        this.dataStore = fundPriceBoardDataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard apply(Object obj) {
        FundPriceBoardDataStore dataStore = this.dataStore;
        FundPriceBoardResponse it = (FundPriceBoardResponse) obj;
        Intrinsics.checkNotNullParameter(dataStore, "this$0");
        // The cast and the null check both run before delegation, so a wrong type or a null input
        // fails here.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        return dataStore.toFundPriceBoard(it);
    }
}
