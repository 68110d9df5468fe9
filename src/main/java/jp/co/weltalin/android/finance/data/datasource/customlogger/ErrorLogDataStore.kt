/*
 * Sends error log events for the repository interface, starting from a system task and giving it
 * an ErrorLogSubmitter built from this store and the event. customLoggerInfrastructure is public,
 * so the submitter can reach it through the store.
 */
package jp.co.weltalin.android.finance.data.datasource.customlogger

import jp.co.weltalin.android.finance.data.infrastructure.customlogger.CustomLoggerInfrastructure
import jp.co.weltalin.android.finance.data.infrastructure.system.SystemInfrastructure
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent
import jp.co.weltalin.android.finance.domain.repository.errorlog.ErrorLogRepository

import k.b.a.b.i_2
import app.errorlog.datasource.factory.ErrorLogSubmitter

class ErrorLogDataStore(
    val customLoggerInfrastructure: CustomLoggerInfrastructure,
    private val systemInfrastructure: SystemInfrastructure
) : ErrorLogRepository {
    /**
     * The result's type argument is Unit, so the send yields no data for callers to read.
     */
    override fun sendErrorLog(errorLogEvent: ErrorLogEvent): i_2<Unit> {
        return systemInfrastructure.runSystemTask()
            .g(ErrorLogSubmitter(this, errorLogEvent))
    }
}
