/*
 * Declares a fetch of the home summary as an i_2 of GetHomeResponse, with an UpdateFlag selecting
 * CACHE or REFRESH.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assets.summary

import jp.co.weltalin.android.finance.assets.sbi.model.GetHomeResponse
import jp.co.weltalin.android.finance.data.infrastructure.assets.UpdateFlag
import k.b.a.b.i_2

interface AggregationRetentionSummaryInfrastructure {
    fun getHome(updateFlag: UpdateFlag): i_2<GetHomeResponse>
}
