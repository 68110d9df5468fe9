package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart;

import k.b.a.d.g_2;

/**
 * Holds no state; the one shared INSTANCE serves every call.
 */
public final class FxChartMapper implements g_2 {
  public static final FxChartMapper INSTANCE = new FxChartMapper();

  @Override
  public final Object a(Object obj) {
    FxChartRepository.Response response = (FxChartRepository.Response) obj;
    // Only fxChart is carried over into the use-case response.
    return new GetFxChart.Response(response.getFxChart());
  }
}
