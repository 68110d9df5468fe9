/*
 * Contract for an event that carries an error log under a tag and a class reference.
 */
package jp.co.weltalin.android.finance.domain.entity.errorlog

import kotlin.reflect.KClass

interface IErrorLogEvent {
    val kClass: KClass<*>
    val tag: String
    val payload: IErrorLog
}
