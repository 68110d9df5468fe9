/*
 * Turns the Unit emitted after an unlink error's white list is saved into a banner response that
 * carries the stored Environment's banner URL.
 */
package app.assets.summary.retention;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.Environment;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class EnvironmentBannerMapper implements Function<Unit, GetAggregationRetentionSummary.Response.BannerResponse> {

    public final ExtraParameter extraParam;

    public EnvironmentBannerMapper(ExtraParameter extraParam) {
        this.extraParam = extraParam;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GetAggregationRetentionSummary.Response.BannerResponse apply(Unit unit) {
        // The cast holds because RetentionSummaryErrorRecovery creates this mapper only after
        // checking that extraParam is an Environment.
        return new GetAggregationRetentionSummary.Response.BannerResponse(((Environment) extraParam).getBannerUrl());
    }
}
