/*
 * Produces Feel data for a Code as a chain of three steps. The system task from
 * SystemInfrastructure runs first, a FeelFetchFunction bound to the code follows, and FeelMapper
 * comes last to yield the Feel result.
 */
package jp.co.weltalin.android.finance.data.datasource.bbs

import jp.co.weltalin.android.finance.data.infrastructure.bbs.FeelInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.bbs.Feel
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.repository.bbs.FeelRepository
import k.b.a.b.i_2
import app.feel.FeelFetchFunction
import app.feel.FeelMapper

class FeelDataStore(
    val feelInfrastructure: FeelInfrastructure,
    val systemInfrastructure: SystemInfrastructure
) : FeelRepository {

    /**
     * The fetch step and the mapping step are both given this store, which holds
     * feelInfrastructure and systemInfrastructure.
     */
    override fun fetchFeel(code: Code): i_2<Feel> = systemInfrastructure.runSystemTask()
        .g(FeelFetchFunction(this, code))
        .k(FeelMapper(this))
}
