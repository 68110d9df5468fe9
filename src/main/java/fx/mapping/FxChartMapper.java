/*
 * Pulls the FX chart out of an FX chart repository response and wraps it as the FX chart use case
 * response.
 */
package fx.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.FxChartRepository;
import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxChart;

import io.reactivex.rxjava3.functions.Function;

public final class FxChartMapper implements Function {
  public static final FxChartMapper INSTANCE = new FxChartMapper();

  @Override
  public final Object apply(Object obj) {
    // Wrong input types throw ClassCastException.
    FxChartRepository.Response response = (FxChartRepository.Response) obj;
    return new GetFxChart.Response(response.getFxChart());
  }
}
