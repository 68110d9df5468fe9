/*
 * Holds the trade-history infrastructure, the system infrastructure and two shared date formatters
 * for SbiTradeHistoryRepository; the class body declares no request methods of its own.
 */
package jp.co.weltalin.android.finance.data.datasource.assets.sbi.tradehistory

import jp.co.weltalin.android.finance.data.infrastructure.assets.sbi.tradehistory.SbiTradeHistoryInfrastructureImpl
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assets.sbi.tradehistory.SbiTradeHistoryRepository

import org.threeten.bp.format.DateTimeFormatter

/**
 * systemInfrastructure is internal rather than private, so other code in the same module can reach
 * it.
 */
class SbiTradeHistoryDataStore(
    @JvmField val sbiTradeHistoryInfrastructure: SbiTradeHistoryInfrastructureImpl,
    internal val systemInfrastructure: SystemInfrastructure,
) : SbiTradeHistoryRepository {
    companion object {
        @JvmField val dayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        /**
         * Six characters (year and month) against dayFormat's eight, so the two patterns cannot be
         * used in place of each other.
         */
        @JvmField val monthFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMM")
    }
}
