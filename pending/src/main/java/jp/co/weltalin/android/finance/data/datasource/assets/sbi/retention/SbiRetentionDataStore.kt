package jp.co.weltalin.android.finance.data.datasource.assets.sbi.retention

import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.retention.SbiRetentionInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.retention.SbiRetentionRepository

import o.c.a.u.b

class SbiRetentionDataStore(
    private val sbiRetentionListInfrastructure: SbiRetentionInfrastructureImpl,
    private val systemInfrastructure: SystemInfrastructure,
) : SbiRetentionRepository {
    companion object {
        /**
         * Defined in the companion, so every SbiRetentionDataStore shares this one instance, built
         * once on first use.
         */
        private val dateFormat: b = b.b("yyyyMMdd")
    }
}
