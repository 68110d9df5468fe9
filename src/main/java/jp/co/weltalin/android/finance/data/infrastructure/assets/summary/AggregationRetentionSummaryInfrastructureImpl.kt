/*
 * Fetches the home summary by passing the flag's string key, "0" or "1", to tritonBffApi.getHome
 * and returning that i_2 unchanged.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.summary

import finance.assets.sbi.api.SbiApi
import jp.co.weltalin.android.finance.assets.sbi.model.GetHomeResponse
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag
import k.b.a.b.i_2

class AggregationRetentionSummaryInfrastructureImpl(
    @JvmField val tritonBffApi: SbiApi
) : AggregationRetentionSummaryInfrastructure {
    override fun getHome(updateFlag: UpdateFlag): i_2<GetHomeResponse> {
        return tritonBffApi.getHome(updateFlag.key)
    }
}
