package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.fx.FxOverviewRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview;

import k.b.a.d.g_2;

/**
 * Holds no state; the one shared INSTANCE serves every call.
 */
public final class FxOverviewMapper implements g_2 {
  public static final FxOverviewMapper INSTANCE = new FxOverviewMapper();

  @Override
  public final Object a(Object obj) {
    FxOverviewRepository.Response response = (FxOverviewRepository.Response) obj;
    // Only fxOverview is carried over into the use-case response.
    return new GetFxOverview.Response(response.getFxOverview());
  }
}
