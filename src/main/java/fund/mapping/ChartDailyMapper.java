package fund.mapping;

import jp.co.weltalin.android.finance.domain.repository.chart.ChartDailyRepository;
import jp.co.weltalin.android.finance.domain.usecase.fund.GetChartDaily;

import k.b.a.d.g_2;

/**
 * Holds no state; the one shared INSTANCE serves every call.
 */
public final class ChartDailyMapper implements g_2 {
  public static final ChartDailyMapper INSTANCE = new ChartDailyMapper();

  @Override
  public final Object a(Object obj) {
    ChartDailyRepository.Response response = (ChartDailyRepository.Response) obj;
    // Only chartDaily is carried over into the use-case response.
    return new GetChartDaily.Response(response.getChartDaily());
  }
}
