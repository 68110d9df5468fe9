/*
 * Reads and writes one boolean retention mask preference, with each result returned as i_2.
 */
package jp.co.weltalin.android.finance.data.infrastructure.assetmanagement.fund.retention

import k.b.a.b.i_2

interface RetentionMaskPreferenceInfrastructure {
    fun fetchRetentionMask(): i_2<Boolean>

    fun setRetentionMask(isMask: Boolean): i_2<Unit>
}
