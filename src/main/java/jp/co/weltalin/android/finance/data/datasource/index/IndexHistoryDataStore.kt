/*
 * Implements IndexHistoryRepository by passing the value from systemInfrastructure.runSystemTask()
 * first to g with an IndexHistoryFetcher, then to k with an IndexHistoryMapper. Both helpers are
 * built around this store, which exposes indexHistoryInfrastructure as a public JVM field. Only
 * the fetcher receives the caller's range setting.
 */
package jp.co.weltalin.android.finance.data.datasource.index

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexHistoryInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.history.IndexQueryRangeSetting
import jp.co.weltalin.android.finance.domain.repository.index.IndexHistoryRepository
import k.b.a.b.i_2
import app.index.repository.IndexHistoryFetcher
import app.index.repository.IndexHistoryMapper

class IndexHistoryDataStore(
    @JvmField val indexHistoryInfrastructure: IndexHistoryInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : IndexHistoryRepository {

    override fun fetchHistories(
        indexRangeSetting: IndexQueryRangeSetting
    ): i_2<IndexHistoryRepository.Response> {
        return systemInfrastructure.runSystemTask()
            .g(IndexHistoryFetcher(this, indexRangeSetting))
            .k(IndexHistoryMapper(this))
    }
}
