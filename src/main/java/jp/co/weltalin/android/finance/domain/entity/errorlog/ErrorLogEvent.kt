/*
 * Data-class implementation of IErrorLogEvent, so equality compares kClass, tag and payload.
 */
package jp.co.weltalin.android.finance.domain.entity.errorlog

import kotlin.reflect.KClass

data class ErrorLogEvent(
    override val kClass: KClass<*>,
    override val tag: String,
    override val payload: IErrorLog
): IErrorLogEvent
