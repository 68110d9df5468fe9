/*
 * Implements the announcement lookup by handing every argument straight to
 * AnnounceApi.fetchAnnounce, with no mapping or error handling of its own.
 */
package jp.co.weltalin.android.finance.data.infrastructure.announce

import api.AnnounceApi
import jp.co.weltalin.android.finance.model.AnnounceCategory
import jp.co.weltalin.android.finance.model.AnnounceResponse
import k.b.a.b.i_2

internal class AnnounceInfrastructureImpl(
    private val announceApi: AnnounceApi
) : AnnounceInfrastructure {

    override fun getAnnounce(
        category: AnnounceCategory,
        ids: List<Int>?,
        fromDate: String?,
        page: Int,
        size: Int
    ): i_2<AnnounceResponse> {
        // The literal "android" is inserted as the second argument, and null ids or fromDate are
        // passed through unchanged.
        return announceApi.fetchAnnounce(category, "android", ids, fromDate, page, size)
    }

    companion object
}
