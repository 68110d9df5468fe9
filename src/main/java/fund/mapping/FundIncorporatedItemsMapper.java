/*
 * Wraps a fund-incorporated-items entity into the matching use case response after confirming it
 * is not null. The shared instance keeps no state.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundIncorporatedItems;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FundIncorporatedItemsMapper implements Function {
  public static final FundIncorporatedItemsMapper INSTANCE = new FundIncorporatedItemsMapper();

  @Override
  public final Object apply(Object obj) {
    FundIncorporatedItems fundIncorporatedItems = (FundIncorporatedItems) obj;
    // A null entity throws NullPointerException naming the expression "it".
    Intrinsics.checkNotNullExpressionValue(fundIncorporatedItems, "it");
    return new GetFundIncorporatedItems.Response(fundIncorporatedItems);
  }
}
