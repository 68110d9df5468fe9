package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.FundIncorporatedItems;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundIncorporatedItems;

import k.b.a.d.g_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the one shared INSTANCE can serve every call.
 */
public final class FundIncorporatedItemsMapper implements g_2 {
  public static final FundIncorporatedItemsMapper INSTANCE = new FundIncorporatedItemsMapper();

  @Override
  public final Object a(Object obj) {
    // Any other input type throws ClassCastException here; null passes the cast unchanged.
    FundIncorporatedItems fundIncorporatedItems = (FundIncorporatedItems) obj;
    Intrinsics.checkNotNullExpressionValue(fundIncorporatedItems, "it");
    return new GetFundIncorporatedItems.Response(fundIncorporatedItems);
  }
}
