/*
 * Wraps a fund sale-companies entity into the sales-company use case response after a null check.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompanies;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompany;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FundSalesCompanyMapper implements Function {
  public static final FundSalesCompanyMapper INSTANCE = new FundSalesCompanyMapper();

  @Override
  public final Object apply(Object obj) {
    FundSaleCompanies fundSaleCompanies = (FundSaleCompanies) obj;
    // A null entity throws NullPointerException here; a non-null one is handed to the response as
    // is.
    Intrinsics.checkNotNullExpressionValue(fundSaleCompanies, "it");
    return new GetFundSalesCompany.Response(fundSaleCompanies);
  }
}
