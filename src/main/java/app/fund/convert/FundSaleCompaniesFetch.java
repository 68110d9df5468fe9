/*
 * RxJava function that ignores its input and returns the sales company lookup for the fund code
 * fixed at construction, obtained from the data store's sales company infrastructure.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import jp.co.weltalin.android.finance.data.datasource.fund.FundSalesCompanyDataStore;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import kotlin.jvm.internal.Intrinsics;

public final class FundSaleCompaniesFetch implements Function<Object, k.b.a.b.i_2> {
    public final Code.Fund code;
    public final FundSalesCompanyDataStore dataStore;

    public FundSaleCompaniesFetch(FundSalesCompanyDataStore fundSalesCompanyDataStore, Code.Fund fund) {
        this.dataStore = fundSalesCompanyDataStore;
        this.code = fund;
    }

    @Override
    public final k.b.a.b.i_2 apply(Object obj) {
        // A null data store or code fails here with an exception before any request is made.
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        Intrinsics.checkNotNullParameter(this.code, "$code");
        return this.dataStore.getFundSalesCompanyInfrastructure().getSalesCompany(this.code);
    }
}
