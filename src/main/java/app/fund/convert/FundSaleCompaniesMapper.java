/*
 * Maps a fund sales company response into a FundSaleCompanies domain value for an RxJava pipeline.
 * apply casts its input to the response and builds the fund code from the response's own fund code
 * value. It then converts each listed company into a FundSaleCompany whose name and URL pass
 * through the StringEither companion and whose commission passes through the BigDecimalEither
 * companion.
 */
package app.fund.convert;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

import jp.co.weltalin.android.finance.data.datasource.fund.FundSalesCompanyDataStore;
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.CommissionRate;
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompanies;
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompany;
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.SalesCompanyName;
import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.SalesCompanySpUrl;
import jp.co.weltalin.android.finance.domain.entity.items.Code;
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither;
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither;
import jp.co.weltalin.android.finance.model.FundSalesCompany;
import jp.co.weltalin.android.finance.model.FundSalesCompanyResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FundSaleCompaniesMapper implements Function<Object, FundSaleCompanies> {
    public final FundSalesCompanyDataStore dataStore;

    public FundSaleCompaniesMapper(FundSalesCompanyDataStore fundSalesCompanyDataStore) {
        this.dataStore = fundSalesCompanyDataStore;
    }

    @Override
    public final FundSaleCompanies apply(Object obj) {
        // A non-FundSalesCompanyResponse input makes this cast throw ClassCastException.
        FundSalesCompanyResponse response = (FundSalesCompanyResponse) obj;
        Intrinsics.checkNotNullParameter(this.dataStore, "this$0");
        Intrinsics.checkNotNullExpressionValue(response, "it");
        // The fund code is read from the response, not from any value held by the mapper, so the
        // result reports whatever code the response carries.
        Code.Fund fund = new Code.Fund(response.getSalesCompanies().getFundCode().getValue());
        List<FundSalesCompany> salesCompanies = response.getSalesCompanies().getSalesCompanies();
        // A null company list fails this check with an exception; an empty list gives a
        // FundSaleCompanies with no entries but with the fund code set.
        Intrinsics.checkNotNullExpressionValue(salesCompanies, "response.salesCompanies.salesCompanies");
        Iterable<FundSalesCompany> iterable = salesCompanies;
        ArrayList<FundSaleCompany> arrayList = new ArrayList<>(m.a.a.d.f.a.y(iterable, 10));
        // Companies are converted in list order, so the output keeps the response's order.
        for (FundSalesCompany fundSalesCompany : iterable) {
            StringEither.Companion companion = StringEither.Companion;
            StringEither byName = companion.elvis(fundSalesCompany.getSalesCompanyName());
            SalesCompanyName fundSalesCompanyName = new SalesCompanyName(byName);
            StringEither byUrl = companion.elvis(fundSalesCompany.getSalesCompanySpUrl());
            SalesCompanySpUrl spUrl = new SalesCompanySpUrl(byUrl);
            BigDecimalEither byCommission = BigDecimalEither.Companion.elvis(fundSalesCompany.getCommission());
            arrayList.add(new FundSaleCompany(fundSalesCompanyName, spUrl, new CommissionRate(byCommission)));
        }
        return new FundSaleCompanies(fund, arrayList);
    }
}
