package app.fund.convert;

import jp.co.weltalin.android.finance.data.datasource.fund.FundPriceBoardDataStore;
import jp.co.weltalin.android.finance.model.FundPriceBoardResponse;

/**
 * Behaves exactly like FundPriceBoardResponseMapper. Both delegate to dataStore.toFundPriceBoard,
 * so conversion changes belong there.
 */
public final class FundPriceBoardResponseMapperAlt implements k.b.a.d.g_2<Object, jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard> {
    public final FundPriceBoardDataStore dataStore;

    public FundPriceBoardResponseMapperAlt(FundPriceBoardDataStore fundPriceBoardDataStore) {
        this.dataStore = fundPriceBoardDataStore;
    }

    @Override
    public final jp.co.weltalin.android.finance.domain.entity.fund.priceboard.FundPriceBoard a(Object obj) {
        FundPriceBoardDataStore dataStore = this.dataStore;
        FundPriceBoardResponse it = (FundPriceBoardResponse) obj;
        n.a.a.e_2.f(dataStore, "this$0");
        n.a.a.e_2.e(it, "it");
        return dataStore.toFundPriceBoard(it);
    }
}
