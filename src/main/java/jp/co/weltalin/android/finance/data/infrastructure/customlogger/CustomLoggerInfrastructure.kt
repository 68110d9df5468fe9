package jp.co.weltalin.android.finance.data.infrastructure.customlogger

import io.reactivex.rxjava3.core.Single
import jp.co.weltalin.android.finance.domain.entity.errorlog.ErrorLogEvent

/**
 * カスタムログに関するinfrastructure層。
 */
interface CustomLoggerInfrastructure {

    /**
     * エラーログの送出。
     */
    fun logErrorEvent(errorLogEvent: ErrorLogEvent): Single<Unit>

    /**
     * infra層でのエラーログの送出。
     */
    fun logInfrastructureError(infrastructureErrorLogEvent: InfrastructureErrorLogEvent)
}
