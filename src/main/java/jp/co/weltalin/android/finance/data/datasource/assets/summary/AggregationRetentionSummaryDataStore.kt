/*
 * Implements AggregationRetentionSummaryRepository: the system task runs, then
 * RefreshRetentionSummaryFunction receives the caller's UpdatePolicy and this store. The store
 * also shares one second-precision timestamp formatter.
 */
package jp.co.weltalin.android.finance.data.datasource.assets.summary

import jp.co.weltalin.android.finance.data.infrastructure.assets.summary.AggregationRetentionSummaryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.assets.UpdatePolicy
import jp.co.weltalin.android.finance.domain.repository.assets.summary.AggregationRetentionSummaryRepository

import k.b.a.b.i_2

import org.threeten.bp.format.DateTimeFormatter
import assets.summary.retention.RefreshRetentionSummaryFunction

class AggregationRetentionSummaryDataStore(
    val aggregationRetentionSummaryInfrastructure: AggregationRetentionSummaryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
) : AggregationRetentionSummaryRepository {
    companion object {
        /**
         * Fourteen digits with no separators; HH is the 24-hour clock, so a time of 3 PM gives
         * hour digits 15.
         */
        @JvmField val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    }

    /**
     * Here the update policy comes before this store, the opposite of the argument order the other
     * stores use for their functions.
     */
    override fun fetchAggregationRetentionSummary(updatePolicy: UpdatePolicy): i_2<AggregationRetentionSummaryRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(RefreshRetentionSummaryFunction(updatePolicy, this))
}
