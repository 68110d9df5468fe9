/*
 * Runs use cases: execute takes the process's Observable, wraps it with i_2.of and passes the
 * background and then the main scheduler. It subscribes the delegate's three callbacks and stores
 * the disposable in one container shared by all calls on this helper. Both abort and cancel work
 * on that container.
 */
package jp.co.weltalin.android.finance.domain.utils.commons

import k.b.a.b.i_2
import k.b.a.c.a
import io.reactivex.rxjava3.core.Observable

abstract class UseCaseHelper<Q : IUseCase.RequestValue, R : IUseCase.ResponseValue, S : UseCaseProcess, T : IUseCase.DelegateSubscriber<in R>>(
    private val executionThreads: ExecutionThreads
) {
    private val disposables = a()

    fun execute(
        requestValue: Q,
        delegateSubscriber: T,
        process: S,
        abort: Boolean = false
    ): i_2<R> {
        if (abort) {
            // Drops the subscriptions made so far while keeping the container usable
            run clear@{
                if (disposables.o) return@clear
                val resources = synchronized(disposables) {
                    // Rechecked under the lock, since o can change before the lock is taken.
                    if (disposables.o) return@clear
                    val current = disposables.n
                    disposables.n = null
                    current
                }
                disposables.e(resources)
            }
        }

        // A null from process makes this cast throw; the type argument is unchecked, so a wrong
        // element type fails only later.
        val observable = i_2.of(process.process(requestValue) as Observable<R>)
            .s(executionThreads.getBackgroundThread())
            .l(executionThreads.getMainThread())

        val disposable = observable
            .q(
                delegateSubscriber.next,
                delegateSubscriber.error,
                delegateSubscriber.complete
            )
        disposables.c(disposable)

        // Returns the chain already subscribed above.
        return observable
    }

    fun executeWithDefaults(request: Q, delegateSubscriber: T, impl: S) = execute(request, delegateSubscriber, impl)

    fun cancel() {
        if (!disposables.o)
            disposables.a()
    }
}
