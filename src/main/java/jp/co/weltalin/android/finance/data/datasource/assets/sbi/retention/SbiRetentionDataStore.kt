/*
 * Implements SbiRetentionRepository with one call that runs the system task, then hands this store
 * and the RetentionQuery to BalanceFetchFunction, with no mapper step after it.
 */
package jp.co.weltalin.android.finance.data.datasource.assets.sbi.retention

import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.retention.SbiRetentionInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention.SbiRetentionRepository
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.retention.RetentionQuery
import app.assets.sbi.retention.balance.BalanceFetchFunction
import k.b.a.b.i_2

import org.threeten.bp.format.DateTimeFormatter

class SbiRetentionDataStore(
    @JvmField val sbiRetentionListInfrastructure: SbiRetentionInfrastructureImpl,
    private val systemInfrastructure: SystemInfrastructure,
) : SbiRetentionRepository {
    /**
     * Fetches the balance with the query's update policy; the mapper builds every part of the
     * response from it.
     */
    override fun getSbiRetention(query: RetentionQuery): i_2<SbiRetentionRepository.Response> =
        systemInfrastructure.runSystemTask()
            .g(BalanceFetchFunction(this, query))

    companion object {
        // Formats a date as a four-digit year, a two-digit month and a two-digit day with no
        // separators, eight characters in all; DateTimeFormatter is immutable, so one shared
        // instance serves every call.
        @JvmField val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
