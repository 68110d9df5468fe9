/*
 * Pulls the minutely chart data out of the repository response and wraps it in the
 * GetChartMinutely use case response, carrying over only that value. The stateless INSTANCE is
 * shared by every caller.
 */
package app.chart.minutely;

import jp.co.weltalin.android.finance.domain.repository.chart.ChartMinutelyRepository;
import jp.co.weltalin.android.finance.domain.usecase.chart.GetChartMinutely;

import io.reactivex.rxjava3.functions.Function;

public final class ChartMinutelyResponseMapper implements Function<ChartMinutelyRepository.Response, GetChartMinutely.Response> {

    public static final ChartMinutelyResponseMapper INSTANCE = new ChartMinutelyResponseMapper();

    /**
     * {@inheritDoc}
     */
    @Override
    public GetChartMinutely.Response apply(ChartMinutelyRepository.Response response) {
        return new GetChartMinutely.Response(response.getChartMinutely());
    }
}
