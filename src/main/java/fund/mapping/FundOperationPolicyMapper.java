/*
 * Turns a fund operation-policy entity into the operation-policy use case response, rejecting null
 * before wrapping it.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.operationpolicy.FundOperationPolicy;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOperationPolicy;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FundOperationPolicyMapper implements Function {
  public static final FundOperationPolicyMapper INSTANCE = new FundOperationPolicyMapper();

  @Override
  public final Object apply(Object obj) {
    // Casting first means a wrong input type fails before the null check runs.
    FundOperationPolicy fundOperationPolicy = (FundOperationPolicy) obj;
    Intrinsics.checkNotNullExpressionValue(fundOperationPolicy, "it");
    return new GetFundOperationPolicy.Response(fundOperationPolicy);
  }
}
