/*
 * Wraps a fund-overview entity as the fund-overview use case response, failing on a null entity.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.entity.fund.overview.FundOverview;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetFundOverview;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FundOverviewMapper implements Function {
  public static final FundOverviewMapper INSTANCE = new FundOverviewMapper();

  @Override
  public final Object apply(Object obj) {
    FundOverview fundOverview = (FundOverview) obj;
    // Throws NullPointerException for a null entity, so no response is built around null.
    Intrinsics.checkNotNullExpressionValue(fundOverview, "it");
    return new GetFundOverview.Response(fundOverview);
  }
}
