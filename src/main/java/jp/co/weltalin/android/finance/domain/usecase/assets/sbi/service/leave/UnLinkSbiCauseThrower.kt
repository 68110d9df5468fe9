/*
 * RxJava Function that ignores its Unit input and always rethrows the captured Throwable.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave

import io.reactivex.rxjava3.functions.Function

class UnLinkSbiCauseThrower(private val cause: Throwable) : Function<Unit, Any> {
    override fun apply(t: Unit) {
        throw cause
    }
}
