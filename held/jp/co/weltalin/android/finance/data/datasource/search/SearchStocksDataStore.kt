package jp.co.weltalin.android.finance.data.datasource.search

import jp.co.weltalin.android.finance.data.infrastructure.search.SearchStocksInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.repository.search.SearchStocksRepository

/**
 * It declares no members, so the repository contract rests entirely on what the interface itself
 * supplies.
 */
class SearchStocksDataStore(
    private val searchStocksInfrastructure: SearchStocksInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : SearchStocksRepository
