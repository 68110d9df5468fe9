/*
 * Implements IndexOverviewRepository by passing the value from
 * systemInfrastructure.runSystemTask() to g with an IndexOverviewFetcher, then to k with an
 * IndexOverviewMapper. Both helpers receive this store and the requested index code, and the store
 * exposes indexOverviewInfrastructure as a public JVM field.
 */
package jp.co.weltalin.android.finance.data.datasource.index

import jp.co.weltalin.android.finance.data.infrastructure.index.IndexOverviewInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.index.IndexOverviewRepository
import k.b.a.b.i_2
import app.index.repository.IndexOverviewFetcher
import app.index.repository.IndexOverviewMapper

class IndexOverviewDataStore(
    @JvmField val indexOverviewInfrastructure: IndexOverviewInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : IndexOverviewRepository {

    override fun fetchOverview(indexCode: Code.Index): i_2<IndexOverviewRepository.Response> {
        return systemInfrastructure.runSystemTask()
            .g(IndexOverviewFetcher(this, indexCode))
            .k(IndexOverviewMapper(this, indexCode))
    }
}
