/*
 * Contract for fetching all retained funds as one RetentionFunds value inside i_2, with no paging
 * argument.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention

import k.b.a.b.i_2
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.retention.RetentionFunds

interface RetentionRepository {
    fun fetchRetentionFunds(): i_2<RetentionFunds>

    data class Response(
        val retentionFunds: RetentionFunds
    )
}
