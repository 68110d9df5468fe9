/*
 * Reads and writes a single mask flag: fetch wraps it in Response, and set takes a new value and
 * yields Unit.
 */
package jp.co.weltalin.android.finance.domain.repository.assetmanagement.fund.retention

import k.b.a.b.i_2

interface RetentionMaskRepository {
    fun fetchRetentionMask(): i_2<Response>

    fun setRetentionMask(isMask: Boolean): i_2<Unit>

    data class Response(val isMask: Boolean)
}
