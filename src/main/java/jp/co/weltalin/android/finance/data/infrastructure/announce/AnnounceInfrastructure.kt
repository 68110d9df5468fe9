/*
 * Declares how announcement pages are requested: by category, optional ids, optional fromDate,
 * page and size, yielding an i_2 of AnnounceResponse.
 */
package jp.co.weltalin.android.finance.data.infrastructure.announce

import jp.co.weltalin.android.finance.model.AnnounceCategory
import jp.co.weltalin.android.finance.model.AnnounceResponse
import k.b.a.b.i_2

interface AnnounceInfrastructure {
    fun getAnnounce(
        category: AnnounceCategory,
        ids: List<Int>?,
        fromDate: String?,
        page: Int,
        size: Int
    ): i_2<AnnounceResponse>
}
