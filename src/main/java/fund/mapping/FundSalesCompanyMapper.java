package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.salecompany.FundSaleCompanies;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundSalesCompany;

import k.b.a.d.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE can serve every call.
 */
public final class FundSalesCompanyMapper implements g_2 {
  public static final FundSalesCompanyMapper INSTANCE = new FundSalesCompanyMapper();

  @Override
  public final Object a(Object obj) {
    // Any other input type throws ClassCastException; null passes the cast unchanged.
    FundSaleCompanies fundSaleCompanies = (FundSaleCompanies) obj;
    Intrinsics.checkNotNullExpressionValue(fundSaleCompanies, "it");
    return new GetFundSalesCompany.Response(fundSaleCompanies);
  }
}
