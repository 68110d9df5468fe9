/*
 * Extracts the daily chart from a chart repository response and wraps it alone in the daily-chart
 * use case response.
 */
package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily;

import io.reactivex.rxjava3.functions.Function;

public final class ChartDailyMapper implements Function {
  public static final ChartDailyMapper INSTANCE = new ChartDailyMapper();

  @Override
  public final Object apply(Object obj) {
    // Other input types throw ClassCastException.
    ChartDailyRepository.Response response = (ChartDailyRepository.Response) obj;
    return new GetChartDaily.Response(response.getChartDaily());
  }
}
