/*
 * Combines a retention summary repository result with the color settings result into the use
 * case's summary response. As a stateless RxJava BiFunction it builds one response for each pair
 * it is given, so the single INSTANCE is shared.
 */
package app.assets.summary.retention;

import jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository;
import jp.co.weltalin.android.finance.domain.repository.setting.SettingColorRepository;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary;

import io.reactivex.rxjava3.functions.BiFunction;

public final class AggregationRetentionSummaryCombiner implements BiFunction<AggregationRetentionSummaryRepository.Response, SettingColorRepository.Response,
        GetAggregationRetentionSummary.Response.AggregationRetentionSummaryResponse> {

    public static final AggregationRetentionSummaryCombiner INSTANCE = new AggregationRetentionSummaryCombiner();

    /**
     * {@inheritDoc}
     */
    @Override
    public GetAggregationRetentionSummary.Response.AggregationRetentionSummaryResponse apply(AggregationRetentionSummaryRepository.Response response,
            SettingColorRepository.Response colorResponse) {
        // Only the price color's state is taken from the color settings, and the summary is passed
        // through unchanged.
        return new GetAggregationRetentionSummary.Response.AggregationRetentionSummaryResponse(response.getAggregationRetentionSummary(), colorResponse.getPriceColor().getColorState());
    }
}
