package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention.RemoteRetentionChartInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention.RetentionChartRepository

/**
 * Retention chart repository that shares the remote, system and result-code check setup of the
 * other fund data stores.
 */
class RetentionChartDataStore(
    private val remoteRetentionChartInfrastructure: RemoteRetentionChartInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : RetentionChartRepository
