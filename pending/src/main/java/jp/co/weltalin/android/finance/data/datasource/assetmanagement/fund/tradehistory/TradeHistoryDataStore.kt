package jp.co.weltalin.android.finance.data.datasource.assetmanagement.fund.tradehistory

import jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.tradehistory.TradeHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.AssetManagementErrorCheckRepository
import jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.tradehistory.TradeHistoryRepository

/**
 * Trade history repository built from the trade-history source, system infrastructure and the
 * shared result-code check.
 */
class TradeHistoryDataStore(
    private val tradeHistoryInfrastructure: TradeHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure,
    private val assetManagementErrorCheckRepository: AssetManagementErrorCheckRepository
) : TradeHistoryRepository
