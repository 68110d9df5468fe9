/*
 * Turns the Unit emitted after a YidLoginException's white list is saved into a banner response
 * that carries the stored Environment's banner URL. The incoming Unit carries no data and is
 * ignored.
 */
package app.assets.summary.retention;

import jp.co.weltalin.android.finance.domain.entity.assets.environment.Environment;
import jp.co.weltalin.android.finance.domain.entity.assets.shared.ExtraParameter;
import jp.co.weltalin.android.finance.domain.usecase.assets.summary.GetAggregationRetentionSummary;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class ExtraParamBannerMapper implements Function<Unit, GetAggregationRetentionSummary.Response.BannerResponse> {

    public final ExtraParameter extraParam;

    public ExtraParamBannerMapper(ExtraParameter extraParam) {
        this.extraParam = extraParam;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GetAggregationRetentionSummary.Response.BannerResponse apply(Unit unit) {
        // RetentionSummaryErrorRecovery builds this mapper only for an Environment, so the cast
        // holds there.
        return new GetAggregationRetentionSummary.Response.BannerResponse(((Environment) extraParam).getBannerUrl());
    }
}
