package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.periodicstate

import java.math.BigDecimal

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.periodicstate.RemotePeriodicStateInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.periodicstate.PeriodicStateRepository

import q.c.a.u.b

class PeriodicStateDataStore(
    private val remotePeriodicStateInfrastructure: RemotePeriodicStateInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : PeriodicStateRepository {

    /**
     * True when either value is zero; compareTo treats 0.00 as zero, unlike equals. If both are
     * null, the result is false.
     */
    fun isZero(quantity: Int?, amount: BigDecimal?): Boolean =
        quantity == 0 || amount?.compareTo(BigDecimal.ZERO) == 0

    companion object {
        /**
         * Date-only pattern with no separators, eight characters, year first.
         */
        private val dateFormat = b.b("yyyyMMdd")
    }
}
