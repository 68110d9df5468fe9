/*
 * Defines the contract for sending one ErrorLogEvent, with a Unit result that carries no data.
 */
package jp.co.weltalin.android.finance.domain.repository.errorlog

import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent

import k.b.a.b.i_2

interface ErrorLogRepository {
    fun sendErrorLog(errorLogEvent: ErrorLogEvent): i_2<Unit>
}
