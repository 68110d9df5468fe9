package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.orderhistory

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.orderhistory.RemoteOrderHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.orderhistory.OrderHistoryRepository

import q.c.a.u.b

/**
 * Order history repository built on the remote order-history source, system infrastructure and the
 * shared result-code check.
 */
class OrderHistoryDataStore(
    private val remoteOrderHistoryInfrastructure: RemoteOrderHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : OrderHistoryRepository {

    companion object {
        /**
         * In the usual pattern letters this is year to seconds with no separators, fourteen
         * characters, with a 24-hour clock.
         */
        private val timestampFormat = b.b("yyyyMMddHHmmss")
    }
}
