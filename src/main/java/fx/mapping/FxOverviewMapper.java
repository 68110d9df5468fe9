/*
 * Extracts the FX overview from an FX overview repository response and wraps it alone in the FX
 * overview use case response.
 */
package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview;

import io.reactivex.rxjava3.functions.Function;

public final class FxOverviewMapper implements Function {
  public static final FxOverviewMapper INSTANCE = new FxOverviewMapper();

  @Override
  public final Object apply(Object obj) {
    // Wrong input types throw ClassCastException.
    FxOverviewRepository.Response response = (FxOverviewRepository.Response) obj;
    return new GetFxOverview.Response(response.getFxOverview());
  }
}
