/*
 * Declares a single call whose result is a timestamp typed as Long.
 */
package jp.co.weltalin.android.finance.domain.repository.system

import k.b.a.b.i_2

interface SystemRepository {
    fun getTimestamp(): i_2<Long>
}
