package jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository

import o.c.a.u.b

class SbiTradeHistoryDataStore(
    @JvmField val sbiTradeHistoryInfrastructure: SbiTradeHistoryInfrastructureImpl,
    internal val systemInfrastructure: SystemInfrastructure,
) : SbiTradeHistoryRepository {
    companion object {
        /**
         * An eight-digit pattern with no separators, shared by all instances.
         */
        @JvmField val dayFormat: b = b.b("yyyyMMdd")
        /**
         * A six-digit pattern for year and month only.
         */
        @JvmField val monthFormat: b = b.b("yyyyMM")
    }
}
