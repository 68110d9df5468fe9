package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicy;

import k.b.a.d.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE can serve every call.
 */
public final class FundOperationPolicyMapper implements g_2 {
  public static final FundOperationPolicyMapper INSTANCE = new FundOperationPolicyMapper();

  @Override
  public final Object a(Object obj) {
    // Any other input type throws ClassCastException here; null passes the cast unchanged.
    FundOperationPolicy fundOperationPolicy = (FundOperationPolicy) obj;
    Intrinsics.checkNotNullExpressionValue(fundOperationPolicy, "it");
    return new GetFundOperationPolicy.Response(fundOperationPolicy);
  }
}
