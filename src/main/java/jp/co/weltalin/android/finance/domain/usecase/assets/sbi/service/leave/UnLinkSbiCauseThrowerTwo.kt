/*
 * RxJava Function whose apply ignores the Unit argument and throws the held cause.
 */
package jp.co.weltalin.android.finance.domain.usecase.assets.sbi.service.leave

import io.reactivex.rxjava3.functions.Function

class UnLinkSbiCauseThrowerTwo(private val cause: Throwable) : Function<Unit, Any> {
    override fun apply(t: Unit) {
        throw cause
    }
}
