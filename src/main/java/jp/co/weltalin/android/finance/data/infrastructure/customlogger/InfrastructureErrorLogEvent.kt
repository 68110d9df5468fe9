package jp.co.weltalin.android.finance.data.infrastructure.customlogger

import jp.co.weltalin.android.finance.domain.entity.errorlog.IErrorLogEvent
import kotlin.reflect.KClass

/**
 * エラーログイベントの実態。
 * 一般的にはロガー側にて定義済みの固定的な構造を実態にして渡す。(任意のオブジェクトの受け渡しは
 * 不可)
 */
data class InfrastructureErrorLogEvent(
    override val kClass: KClass<out Any>,
    override val tag: String,
    override val payload: InfrastructureErrorLog
) : IErrorLogEvent
