/*
 * Defines the contract for fetching an aggregation retention summary under a caller-chosen
 * UpdatePolicy, with the result returned as i_2.
 */
package jp.co.weltalin.android.finance.domain.repository.assets.summary

import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.entity.assets.environment.WhiteList
import jp.co.weltalin.android.finance.domain.entity.assets.promotion.AggregationBannerImageUrl
import jp.co.weltalin.android.finance.domain.entity.assets.summary.AggregationRetentionSummary

import k.b.a.b.i_2

interface AggregationRetentionSummaryRepository {
    fun fetchAggregationRetentionSummary(
        updatePolicy: UpdatePolicy
    ): i_2<Response>

    /**
     * Groups the three results of one fetch, so callers receive the summary, white list and banner
     * together.
     */
    data class Response(
        val aggregationRetentionSummary: AggregationRetentionSummary,
        val whiteList: WhiteList,
        val banner: AggregationBannerImageUrl
    )
}
