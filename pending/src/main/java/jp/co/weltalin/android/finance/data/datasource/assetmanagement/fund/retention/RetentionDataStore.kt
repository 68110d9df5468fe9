package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RemoteRetentionInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionRepository

import q.c.a.u.b

/**
 * Retention repository built from the remote retention source, system infrastructure and the
 * shared result-code check.
 */
class RetentionDataStore(
    private val remoteRetentionInfrastructure: RemoteRetentionInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : RetentionRepository {

    companion object {
        /**
         * Date-only pattern with no separators, year first.
         */
        private val dateFormat = b.b("yyyyMMdd")
    }
}
