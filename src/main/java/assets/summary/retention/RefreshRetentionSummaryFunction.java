/*
 * Turns an incoming signal into a request for the home summary. The stored UpdatePolicy is
 * converted to an UpdateFlag, getHome is called on the data store's retention summary
 * infrastructure with that flag, and the result is handed to RetentionSummaryResponseMapper to
 * become a repository Response. The input value is ignored, so only the policy and data store
 * fixed at construction shape the request.
 */
package assets.summary.retention;

import jp.co.weltalin.android.finance.data.datasource.assets.summary.AggregationRetentionSummaryDataStore;
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag;
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy;

import io.reactivex.rxjava3.functions.Function;

public final class RefreshRetentionSummaryFunction implements Function<Object, k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository.Response>> {
    public final UpdatePolicy updatePolicy;
    public final AggregationRetentionSummaryDataStore dataStore;

    public RefreshRetentionSummaryFunction(UpdatePolicy updatePolicy, AggregationRetentionSummaryDataStore aggregationRetentionSummaryDataStore) {
        this.updatePolicy = updatePolicy;
        this.dataStore = aggregationRetentionSummaryDataStore;
    }

    @Override
    public final k.b.a.b.i_2<jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository.Response> apply(Object obj) {
        UpdatePolicy updatePolicy = this.updatePolicy;
        AggregationRetentionSummaryDataStore dataStore = this.dataStore;
        UpdateFlag updateFlag = UpdateFlag.Companion.fromUpdatePolicy(updatePolicy);
        // The mapper is the shared singleton, which holds no instance fields, so every refresh
        // maps its response through the same stateless instance.
        return dataStore.getAggregationRetentionSummaryInfrastructure().getHome(updateFlag).k(RetentionSummaryResponseMapper.INSTANCE);
    }
}
